package com.dalsarel.networking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Prepares the in-app browser for the account site: JavaScript and DOM storage on, web pages stay
 * in the view, other links (tel:, mailto:) go to the activity that handles them.
 */
public class WebViewManager {
    public static void setupWebView(WebView webView, Context context, Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                    return false;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            }
        });
    }
}
