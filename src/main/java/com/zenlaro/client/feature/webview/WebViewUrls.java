package com.zenlaro.client.feature.webview;

import com.zenlaro.client.common.util.AppInfo;

/**
 * Addresses of the in-app help pages.
 */
public class WebViewUrls {
    private static final String HELP_URL = "http://app.example/text_description/help.html";
    private static final String TUTORIAL_URL = "http://app.example/text_description/tutorial.html";

    /**
     * The app version goes along so the page can match the client.
     */
    public static String buildHelpUrl(boolean showTutorial) {
        return (showTutorial ? TUTORIAL_URL : HELP_URL) + "?version=" + AppInfo.getVersionCode();
    }
}
