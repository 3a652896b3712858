package io.fennotor.presentation.webview;

import io.fennotor.data.SessionStore;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.error.ErrorHandler;

/**
 * Sets the members of {@link HolicWebViewFragment} that the screens built on it (agreement, feed
 * view) get from the component: error handler, session and deep-link router.
 */
public final class BaseFragmentHelper {

    private BaseFragmentHelper() {
    }

    public static void injectErrorHandler(HolicWebViewFragment instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectSessionStore(HolicWebViewFragment instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectDeepLinkRouter(HolicWebViewFragment instance, DeepLinkRouter deepLinkRouter) {
        instance.deepLinkRouter = deepLinkRouter;
    }
}
