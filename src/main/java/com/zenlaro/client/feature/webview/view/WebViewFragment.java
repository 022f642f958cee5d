/*
 * Keeps JavaScript interfaces by name in a map that outlives the view. addJsInterface records each
 * one and attaches it at once if a WebView exists, and onCreateView attaches all recorded ones to
 * every new WebView. onViewCreated then loads the url argument, and onDestroyView destroys the
 * WebView.
 */
package com.zenlaro.client.feature.webview.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the page at the "url" argument. JavaScript interfaces added before the view exists are
 * attached when it is created.
 */
public class WebViewFragment extends Fragment {
    /**
     * Insertion order is kept, so interfaces are attached in the order added; adding under a name
     * already present replaces the stored object.
     */
    private final Map<String, Object> jsInterfaces = new LinkedHashMap<>();
    private WebView webView;

    public void addJsInterface(Object jsInterface, String name) {
        jsInterfaces.put(name, jsInterface);
        if (webView != null) {
            webView.addJavascriptInterface(jsInterface, name);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        for (Map.Entry<String, Object> entry : jsInterfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        return webView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments or no url the page stays blank.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
        // Cleared so that addJsInterface after this point only records, and the next onCreateView
        // attaches everything again.
        webView = null;
    }

}
