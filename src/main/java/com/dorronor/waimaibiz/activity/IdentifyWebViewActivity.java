/*
 * Loads the "url" extra in a WebView with JavaScript enabled. The plain WebViewClient keeps
 * followed links inside this WebView instead of handing them to a browser.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorronor.waimaibiz.R;

/** A web page of the shop's domain, opened on its "url" extra. */
public class IdentifyWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The title is left empty; this still wires the back button to close the screen.
        initTitle("");
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
