/*
 * Turns the held URI into an EXTERNAL_URL action whose data is the URI with its scheme normalized,
 * which DeepLinkRouter then opens with ACTION_VIEW.
 */
package io.fennotor.deeplink;

import android.net.Uri;

public class ExternalUriLinkResolver implements DeepLinkHandler {

    Uri uri;

    public ExternalUriLinkResolver(Uri uri) {
        this.uri = uri;
    }

    @Override
    public DeepLinkAction getTarget() {
        DeepLinkType deepLinkType = DeepLinkType.NONE;
        String data = "";

        // uri must be non-null; normalizeScheme lowercases the scheme, so HTTPS is stored as
        // https.
        if(uri.normalizeScheme() != null) {
            data = uri.normalizeScheme().toString();
            deepLinkType = DeepLinkType.EXTERNAL_URL;
        }

        return new DeepLinkAction(deepLinkType, data, 0);
    }

    @Override
    public DeepLinkSource getCategory() {
        return DeepLinkSource.STORY;
    }

}
