/*
 * The full ebook list: get_ebooks.json items in full-width rows, each tap opening
 * BookDetailActivity.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.ItemAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListEbookActivity extends ContentListActivity {
    public ListEbookActivity() {
        super("get_ebooks.json", BookDetailActivity.class);
    }

    @Override
    ItemAdapter<Content> adapter(ArrayList<Content> list) {
        return new EbookAdapter(this, list, 1);
    }
}
