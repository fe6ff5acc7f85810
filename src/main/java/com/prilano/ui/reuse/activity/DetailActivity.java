/*
 * Loads one ebook or video and shows its title, body and cover. onCreate requests the subclass's
 * endpoint with the user's uid and the nid from the intent, with this activity as the callback. A
 * good answer fills activity_detail's views; any other outcome hides layout_content. Retrofit
 * delivers the callbacks on the main thread, so the views are set directly.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.ntu.R;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the ebook or video of KEY_BUNDLE_NID, fetched from the endpoint of its kind. */
abstract class DetailActivity extends AppCompatActivity implements Constant, Callback<Contents> {
    private final String endpoint;

    /**
     * Called only by the subclasses in this package, each passing its endpoint file.
     */
    DetailActivity(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        MyServices.create().getContents(BASE_URL + endpoint + "?uid=" + Utils.getUid()
                + "&nid=" + getIntent().getStringExtra(KEY_BUNDLE_NID)).enqueue(this);
    }

    @Override
    public void onResponse(Call<Contents> call, Response<Contents> response) {
        // An HTTP error and a false result flag take the same path as a network failure, with a
        // null Throwable.
        if (!response.isSuccessful() || !response.body().isResult()) {
            onFailure(call, null);
            return;
        }
        // Only the first output item is shown, since the request names a single nid.
        Content content = response.body().getOutput().get(0);
        ((TextView) findViewById(R.id.txt_title)).setText(content.getTitle());
        ((TextView) findViewById(R.id.txt_body)).setText(content.getBody());
        Glide.with(this).load(content.getImage()).placeholder(R.drawable.placeholder).into((ImageView) findViewById(R.id.img_cover));
    }

    @Override
    public void onFailure(Call<Contents> call, Throwable t) {
        // Hiding the content is the only sign of failure; the screen stays open.
        findViewById(R.id.layout_content).setVisibility(View.GONE);
    }
}
