/*
 * The detail screen for ebooks, read from the get_ebooks.json endpoint.
 */
package com.prilano.ui.reuse.activity;

public class BookDetailActivity extends DetailActivity {
    public BookDetailActivity() {
        super("get_ebooks.json");
    }
}
