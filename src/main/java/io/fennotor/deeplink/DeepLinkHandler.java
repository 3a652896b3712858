/*
 * Reports the action and the source category resolved from one deep link.
 */
package io.fennotor.deeplink;

public interface DeepLinkHandler {

    DeepLinkAction getTarget();

    DeepLinkSource getCategory();

}
