/*
 * The detail screen for videos, read from the get_videos.json endpoint.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends DetailActivity {
    public VideoDetailActivity() {
        super("get_videos.json");
    }
}
