/*
 * The full news list. It always requests get_news.json with the uid and shows full-width rows. A
 * tapped story opens as a page on the library site in a Custom Tab tinted with colorMain.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.ntu.R;
import com.prilano.adapter.ItemAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.News;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;

public class ListNewsActivity extends ListActivity<News, ArrayNews> {
    @Override
    Call<ArrayNews> request(MyServices services, String typeAction) {
        return services.getArrayNews(BASE_URL + "get_news.json?uid=" + Utils.getUid());
    }

    @Override
    ItemAdapter<News> adapter(ArrayList<News> list) {
        return new NewsAdapter(this, list, 1);
    }

    @Override
    void open(News news) {
        // The page address ends with the story's nid.
        new CustomTabsIntent.Builder().setToolbarColor(getColor(R.color.colorMain)).build()
                .launchUrl(this, Uri.parse("http://library.example/tm/news/" + news.getNid()));
    }
}
