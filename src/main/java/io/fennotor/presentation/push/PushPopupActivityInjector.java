package io.fennotor.presentation.push;

import io.fennotor.deeplink.DeepLinkRouter;

/**
 * Static setter for the one dependency of PushPopupActivity: the router its buttons open the push's
 * link and the push settings with. It is set in onCreate, before either button can be tapped.
 */
public final class PushPopupActivityInjector {

    private PushPopupActivityInjector() {
    }

    public static void injectLinkRouter(PushPopupActivity activity, DeepLinkRouter linkRouter) {
        activity.linkRouter = linkRouter;
    }
}
