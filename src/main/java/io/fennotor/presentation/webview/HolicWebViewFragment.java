/*
 * Hosts a WebView whose life follows the fragment's view. onViewCreated configures it and then
 * either restores the saved history or loads the stored URL, and onDestroyView tears it down.
 * PageClient sends main-frame link clicks to handleLink and failed main pages to reportError, and
 * the chrome client drives the progress bar. The URL and headers are kept in fields, so a loadUrl
 * call made before the view exists is replayed when it appears. Subclasses hook in through
 * setupWebView, handleLink and onPageFinished.
 */
package io.fennotor.presentation.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import io.fennotor.R;
import io.fennotor.data.SessionStore;
import io.fennotor.data.web.Header;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.deeplink.DeepLinkType;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.web.WebViewHelper;

/**
 * Shows a web page in a WebView: the URL it is given (argument {@link #ARG_URL}), with the
 * session headers, and the pages the user follows from it. Links into the app (the app scheme
 * and the story pages of the web host) open the app's own screens through the deep-link router;
 * store and mail links go to the system. A page that fails to load is reported through the error
 * handler. Back goes back in the page history first. The story preview, the feed view and the
 * agreement screens build on this fragment.
 */
public class HolicWebViewFragment extends BaseFragment {

    public static final String ARG_URL = "url";

    /**
     * These fields are package-visible so the injector classes in this package can set them, and
     * any of them may stay null. Each use of errorHandler, webViewHelper and deepLinkRouter checks
     * for null first.
     */
    ErrorHandler errorHandler;
    SessionStore sessionStore;
    WebViewHelper webViewHelper;
    DeepLinkRouter deepLinkRouter;

    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    /**
     * The list starts empty rather than null, and loadUrl keeps it non-null, so toHeaderMap always
     * receives a list.
     */
    private List<Header> headers = Collections.emptyList();

    public static HolicWebViewFragment newInstance(String url) {
        HolicWebViewFragment fragment = new HolicWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(ARG_URL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_holic_web_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.webview);
        progressBar = view.findViewById(R.id.fr_holic_web_view_progress);
        setupWebView(webView);
        // With saved state, the WebView's own history is restored instead of reloading url, so the
        // page the user had reached comes back.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if (!TextUtils.isEmpty(url)) {
            // This branch also covers a loadUrl call made before the view existed: that call
            // stored url and headers and returned early, and they are used here.
            loadUrl(url, headers);
        }
    }

    /** Settings, clients and the app's user agent. */
    protected void setupWebView(WebView webView) {
        // Without a helper, only JavaScript and DOM storage are switched on, and pages load
        // without headers.
        if (webViewHelper != null) {
            webViewHelper.configure(webView);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // For example, progress 40 shows the bar at 40, and 100 hides it; PageClient's
                    // onPageStarted and onPageFinished also toggle it.
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public String getUrl() {
        return url;
    }

    /** Loads a page. */
    public void loadUrl(String url) {
        loadUrl(url, headers);
    }

    /** Loads a page with these headers; later page loads of the same fragment send them too. */
    public void loadUrl(String url, List<Header> headers) {
        // The fields are updated even when nothing can load yet, so onViewCreated can replay them.
        // Null headers become an empty list, which later loadUrl(String) calls reuse.
        this.url = url;
        this.headers = headers == null ? Collections.emptyList() : headers;
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (webViewHelper != null) {
            webView.loadUrl(url, webViewHelper.toHeaderMap(this.headers));
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Decides what a followed link does; true when it was handled outside the web view. Links
     * into the app go through the deep-link router, market, mail and phone links to the system.
     */
    protected boolean handleLink(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        // A web link opens in the app only when the parser handles it, its target is not
        // EXTERNAL_URL, and a router and activity exist. Otherwise false lets the WebView load the
        // page itself.
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            DeepLinkParser parser = new DeepLinkParser(uri);
            if (parser.isHandled() && parser.getTarget() != null
                    && parser.getTarget().getType() != DeepLinkType.EXTERNAL_URL
                    && deepLinkRouter != null && getActivity() != null) {
                deepLinkRouter.routeFromFragment(this, parser.getTarget(), "webview");
                return true;
            }
            return false;
        }
        // Other schemes try the router too; a link the router cannot take, or one with a null
        // scheme, falls through to the system.
        if (scheme != null && deepLinkRouter != null && getActivity() != null) {
            DeepLinkParser parser = new DeepLinkParser(uri);
            if (parser.isHandled() && parser.getTarget() != null
                    && parser.getTarget().getType() != DeepLinkType.EXTERNAL_URL) {
                deepLinkRouter.routeFromFragment(this, parser.getTarget(), "webview");
                return true;
            }
        }
        // Every non-web link ends here and returns true even if no app opened it, so the WebView
        // never loads such a URI; the failure is only reported.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            reportError(new WebViewLoadException("No app opens " + uri));
        }
        return true;
    }

    /** Called when a page has finished loading. */
    protected void onPageFinished(WebView view, String url) {
    }

    protected void reportError(Throwable error) {
        // Without an injected errorHandler, the failure is dropped.
        if (errorHandler != null) {
            errorHandler.handle(getView(), error);
        }
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true means the back press moved the page history, so the host screen stays
        // open.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // This stores the page history that onViewCreated restores.
            webView.saveState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // The page pauses before the fragment's own pause, mirroring onResume, which resumes
            // it after.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            // A plain WebViewClient replaces PageClient so that late callbacks stop reaching this
            // fragment while its views are released.
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(null);
            webView.destroy();
            webView = null;
        }
        progressBar = null;
        super.onDestroyView();
    }

    private final class PageClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Only top-level navigations are routed; a link inside an iframe returns false and
            // loads in that frame.
            return request.isForMainFrame() && handleLink(request.getUrl());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This older callback carries no frame information, so every URL goes through
            // handleLink.
            return handleLink(Uri.parse(url));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            HolicWebViewFragment.this.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only a failed main page is reported; failed images, scripts or frames inside it are
            // ignored.
            if (request.isForMainFrame()) {
                reportError(new WebViewError(error.getErrorCode(), String.valueOf(error.getDescription()),
                        String.valueOf(request.getUrl())));
            }
        }
    }
}
