/*
 * Drives a WebView that is never attached to a window, rendering a story page and reading results
 * from its ReadStory script. load must run first: it creates the WebView, loads the URL from
 * webService.buildUrl with the service's headers, and sizes it by hand. Each other call evaluates
 * one ReadStory function on the main thread and reports whether the JSON result was exactly true,
 * except loadTalk, which parses the result into a Talk.
 */
package io.fennotor.presentation.export.maker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonSyntaxException;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import g.a.m0.b_2;
import g.a.w;

import io.fennotor.R;
import io.fennotor.data.GsonProvider;
import io.fennotor.data.stat.ExportSettings;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.web.ApiService;
import io.fennotor.presentation.webview.WebViewError;
import io.fennotor.retry.RetryWithDelay;
import io.fennotor.util.Logger;

public class WebViewRenderer {

    private long storyId;

    private Context context;

    private ExportSettings settings;

    private WebView webView;

    private ApiService webService;

    public WebViewRenderer(Context context, long storyId, ExportSettings settings, ApiService webService) {
        super();
        this.context = context;
        this.storyId = storyId;
        this.settings = settings;
        this.webService = webService;
    }

    /**
     * This uses the size set by measureAndLayout. Before that the measured size is 0, and
     * Bitmap.createBitmap rejects a zero size.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void measureAndLayout(View view, int width, int height) {
        // The view has no parent, so these exact specs and the layout call are its only source of
        // size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public w<Boolean> pageDown(boolean sketch) {
        b_2<Boolean> subject = b_2.c1();
        // The flag is spliced in as text, giving ReadStory.pagedown(true) or
        // ReadStory.pagedown(false). The callback receives the JSON of the return value, so only a
        // boolean true yields "true", while a returned string would arrive quoted.
        return w.of(Completable.fromAction(() -> webView.evaluateJavascript("ReadStory.pagedown(" + sketch + ")", s -> subject.d(TextUtils.equals(s, "true"))))
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(subject.U()));
    }

    public w<Boolean> drawPage() {
        b_2<Boolean> subject = b_2.c1();
        return w.of(Completable.fromAction(() -> webView.evaluateJavascript("ReadStory.draw()", s -> subject.d(TextUtils.equals(s, "true"))))
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(subject.U()));
    }

    public w<Bitmap> captureBitmap() {
        // The lambda defers captureView until it is invoked, so the bitmap reflects the page as
        // drawn at that moment.
        return w.B(() -> captureView(webView));
    }

    public w<Talk> loadTalk() {
        b_2<Talk> subject = b_2.c1();
        return w.of(Completable.fromAction(() -> webView.evaluateJavascript("ReadStory.getTalk()", s -> {
            // For a script returning the text {"id":1}, the callback receives it wrapped in quotes
            // with a backslash before each inner quote; the three steps below turn it back into
            // {"id":1} for Gson.
            s = s.substring(1, s.length() - 1); // 주위 큰따옴표 제거
            s = s.replace("\\\\", "\\"); // \\를 \로 치환
            s = s.replace("\\\"", "\""); // \"를 "로 치환
            Logger.debug("unescaped : " + s);
            Talk talk;
            try {
                talk = GsonProvider.gsonExposed.fromJson(s, Talk.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // On malformed JSON the exception goes to the subject, and the early return keeps
                // subject.d from being called for this result.
                subject.a(e);
                return;
            }
            subject.d(talk);
        })).subscribeOn(AndroidSchedulers.mainThread())
                .andThen(subject.U()));
    }

    public w<Boolean> waitUntilReady(boolean isVideo) {
        b_2<Boolean> subject = b_2.c1();
        return w.of(Completable.fromAction(() -> webView.evaluateJavascript("ReadStory.isReady()", s -> subject.d(TextUtils.equals(s, "true"))))
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(subject.U()))
                .u(result -> {
                    // Any result other than true becomes an IllegalStateException carrying the
                    // localized video or photo error text, chosen by isVideo; this check sits
                    // before RetryWithDelay(100, 100).
                    if (!result) {
                        Resources resources = context.getResources();
                        throw new IllegalStateException(isVideo ? resources.getString(R.string.error_create_video)
                                : resources.getString(R.string.error_create_photos));
                    }
                })
                .I(new RetryWithDelay(100, 100));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public w<Boolean> load(int width, int height) {
        b_2<Boolean> subject = b_2.c1();

        return w.of(Completable.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.destroy();
                }
                // A WebView has to be created and driven on the main thread, like every call on it
                // here.
                webView = new WebView(context);
                String url = webService.buildUrl(storyId, settings);
                Logger.debug("url : " + url);
                webView.loadUrl(url, toHeaderMap(webService.getHeaders()));
                // WebViewClient callbacks arrive on the main thread after this action returns, so
                // setting the client after loadUrl still catches the page events.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        subject.d(Boolean.TRUE);
                    }

                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        subject.a(new WebViewError(errorCode, description, failingUrl));
                    }
                });
                webView.getSettings().setJavaScriptEnabled(true);
                webView.onResume();
                // Without this step the unattached view would have zero size, and captureView
                // would fail.
                measureAndLayout(webView, width, height);
            }
        }).andThen(subject.h0()
                .U()))
                .N(AndroidSchedulers.mainThread());
    }

    public w<Boolean> nextPage() {
        b_2<Boolean> subject = b_2.c1();
        return w.of(Completable.fromAction(() -> webView.evaluateJavascript("ReadStory.next()", s -> subject.d(TextUtils.equals(s, "true"))))
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(subject.U()));
    }

    private static java.util.Map<String, String> toHeaderMap(java.util.List<io.fennotor.data.web.Header> headers) {
        // A later header with a repeated name overwrites an earlier one. An empty list gives an
        // empty map, and a null list throws NullPointerException.
        java.util.Map<String, String> map = new java.util.HashMap<>();
        for (io.fennotor.data.web.Header header : headers) {
            map.put(header.getName(), header.getValue());
        }
        return map;
    }
}
