package io.fennotor.writing;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test stand-in for a WebView's page loading and JavaScript (a renderer, which Robolectric does not
 * run): loadUrl fetches the page over HTTP (the server replacement's web host) and then reports
 * onPageFinished, or onReceivedError when the fetch fails; evaluateJavascript answers the export's
 * ReadStory calls from the fetched page: ready and drawn once loaded; pagedown moves to the next page
 * of its talks (div class="talk", five to a page, as VideoExporter counts them) and tells whether more
 * pages remain.
 * Answers come later on the main thread, as a WebView's do. Used through @Config(shadows = ...).
 */
@Implements(WebView.class)
public class StoryPageWebView extends ShadowWebView {

    private static final int TALKS_PER_PAGE = 5;

    @RealObject
    private WebView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String page;
    private int shownPage;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        if (!url.startsWith("http")) {
            return;
        }
        new Thread(() -> {
            String html = null;
            String error;
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
                if (headers != null) {
                    headers.forEach(http::setRequestProperty);
                }
                error = "HTTP " + http.getResponseCode();
                if (http.getResponseCode() < 400) {
                    try (InputStream in = http.getInputStream()) {
                        html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            } catch (IOException | RuntimeException e) {
                error = String.valueOf(e);
            }
            String body = html;
            String description = error;
            main.post(() -> {
                WebViewClient client = getWebViewClient();
                page = body;
                shownPage = 0;
                if (client != null && body != null) {
                    client.onPageFinished(view, url);
                } else if (client != null) {
                    client.onReceivedError(view, WebViewClient.ERROR_CONNECT, description, url);
                }
            });
        }, "page " + url).start();
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        String answer = "null";
        if (page != null && (script.startsWith("ReadStory.isReady(") || script.startsWith("ReadStory.draw("))) {
            answer = "true";
        } else if (page != null && script.startsWith("ReadStory.pagedown(")) {
            int talks = page.split("class=\"talk\"", -1).length - 1;
            int pages = Math.max(1, (talks + TALKS_PER_PAGE - 1) / TALKS_PER_PAGE);
            shownPage = Math.min(shownPage + 1, pages - 1);
            answer = String.valueOf(shownPage + 1 < pages);
        }
        String result = answer;
        if (callback != null) {
            main.post(() -> callback.onReceiveValue(result));
        }
    }
}
