/*
 * Builds the request for an ebook or video list and opens a tapped item's detail screen with its
 * nid. Subclasses fix the endpoint and the detail activity. The type action from the intent only
 * adds an ordering.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;

import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Utils;

import retrofit2.Call;

/** A list of ebooks or videos from one endpoint; a tap opens the item's detail screen. */
abstract class ContentListActivity extends ListActivity<Content, Contents> {
    private final String endpoint;
    /**
     * The activity started on a tap; it receives the item's nid under KEY_BUNDLE_NID.
     */
    private final Class<?> detail;

    ContentListActivity(String endpoint, Class<?> detail) {
        this.endpoint = endpoint;
        this.detail = detail;
    }

    @Override
    Call<Contents> request(MyServices services, String typeAction) {
        String url = BASE_URL + endpoint + "?uid=" + Utils.getUid();
        // Any other action, such as newEbook or newVideo, keeps the server's default order. A null
        // action makes the String switch throw NullPointerException.
        switch (typeAction) {
            case "popularEbook":
            case "popularVideo":
                // Popular ebooks and popular videos share the bestseller ordering.
                url += "&orderby=ib.field_bestsellers_value";
                break;
            case "recEbook":
                url += "&orderby=recommend";
                break;
        }
        return services.getContents(url);
    }

    @Override
    void open(Content content) {
        startActivity(new Intent(this, detail).putExtra(KEY_BUNDLE_NID, content.getNid()));
    }
}
