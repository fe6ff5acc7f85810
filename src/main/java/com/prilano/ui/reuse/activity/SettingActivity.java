package com.prilano.ui.reuse.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.ntu.R;

/** The display setting screen. The app names no setting yet, so it shows only its title. */
public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set, so only the title shows.
        setTitle(R.string.setting_display);
    }
}
