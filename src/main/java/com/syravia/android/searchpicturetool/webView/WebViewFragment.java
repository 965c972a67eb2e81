/*
 * Builds a new WebView as the fragment's whole view each time the view is created, with link
 * handling given to WebViewUrlClient.
 */
package com.syravia.android.searchpicturetool.webView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;

import app.web.WebViewUrlClient;

/**
 * Main-tab page hosting a WebView; links stay inside it (WebViewUrlClient). The tab title comes in
 * the "tab" argument; the code names no page for a title, so only a title that is itself a web
 * address is loaded.
 */
public class WebViewFragment extends Fragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewUrlClient(this));
        // With no arguments at all the title is null, which isNetworkUrl rejects, so the page
        // stays blank.
        String tab = getArguments() == null ? null : getArguments().getString("tab");
        // Only http and https addresses pass this check; a plain word as a title is not loaded.
        if (URLUtil.isNetworkUrl(tab)) {
            webView.loadUrl(tab);
        }
        return webView;
    }
}
