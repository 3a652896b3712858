package io.fennotor.web;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.fennotor.data.SessionStore;
import io.fennotor.data.web.Header;

/**
 * Sets up the app's web views the same way: scripts and DOM storage on, the page fitted to the
 * screen, the app's user agent added to the browser's, and the page headers (session, language)
 * turned into what WebView.loadUrl takes.
 */
public class WebViewHelper {

    private final SessionStore sessionStore;

    @Inject
    public WebViewHelper(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        String appAgent = sessionStore == null ? null : sessionStore.getUserAgent();
        String agent = settings.getUserAgentString();
        if (!TextUtils.isEmpty(appAgent) && (agent == null || !agent.contains(appAgent))) {
            settings.setUserAgentString(TextUtils.isEmpty(agent) ? appAgent : agent + " " + appAgent);
        }
        CookieManager.getInstance().setAcceptCookie(true);
    }

    /** The headers as a map for WebView.loadUrl; the language of the session is added when absent. */
    public Map<String, String> toHeaderMap(List<Header> headers) {
        Map<String, String> map = new HashMap<>();
        if (headers != null) {
            for (Header header : headers) {
                if (header != null && header.getName() != null && header.getValue() != null) {
                    map.put(header.getName(), header.getValue());
                }
            }
        }
        if (sessionStore != null && !map.containsKey("Accept-Language")) {
            String language = sessionStore.getLanguage();
            if (!TextUtils.isEmpty(language)) {
                map.put("Accept-Language", language);
            }
        }
        return map;
    }
}
