package io.fennotor.presentation.webview;

import io.fennotor.data.SessionStore;
import io.fennotor.error.ErrorHandler;
import io.fennotor.web.WebViewHelper;

/**
 * Sets the members of {@link HolicWebViewFragment} (and of the screens built on it) that the
 * component provides.
 */
public final class HolicWebViewFragment_MembersInjector {

    private HolicWebViewFragment_MembersInjector() {
    }

    public static void injectErrorHandler(HolicWebViewFragment instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectConfigSource(HolicWebViewFragment instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectWebViewHelper(HolicWebViewFragment instance, WebViewHelper webViewHelper) {
        instance.webViewHelper = webViewHelper;
    }
}
