/*
 * The full video list: get_videos.json items in full-width rows, each tap opening
 * VideoDetailActivity.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.VideoAdapter;
import com.prilano.adapter.ItemAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ContentListActivity {
    public ListVideoActivity() {
        super("get_videos.json", VideoDetailActivity.class);
    }

    @Override
    ItemAdapter<Content> adapter(ArrayList<Content> list) {
        return new VideoAdapter(this, list, 1);
    }
}
