package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prilano.AppTest;
import com.prilano.ui.mainhome.MainhomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {
    private HomeActivity launch() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void startHandsOverToMainhome() {
        HomeActivity home = launch();
        assertTrue(home.isFinishing());
        Intent intent = nextStarted();
        assertEquals(MainhomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("mobile/", intent.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(intent.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
    }
}
