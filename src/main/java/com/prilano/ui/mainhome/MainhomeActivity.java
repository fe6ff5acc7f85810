/*
 * Shows one page of the library site full-screen in a WebView. The path from KEY_BUNDLE_URL is
 * appended to BASE_URL, and a uid query is added only when KEY_BUNDLE_LOGIN is true. For example,
 * path "mobile/" with uid 7 loads BASE_URL followed by "mobile/?uid=7".
 */
package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** The library site page named by KEY_BUNDLE_URL, opened for the signed-in user when KEY_BUNDLE_LOGIN is true. */
public class MainhomeActivity extends AppCompatActivity implements Constant {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());

        // Without the extra, string concatenation appends the text "null" as the path.
        String url = BASE_URL + getIntent().getStringExtra(KEY_BUNDLE_URL);
        if (getIntent().getBooleanExtra(KEY_BUNDLE_LOGIN, false)) {
            url += "?uid=" + Utils.getUid();
        }
        webView.loadUrl(url);
    }
}
