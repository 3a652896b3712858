/*
 * Maps a URI whose path has exactly two segments, with "story" first, to a STORY action carrying
 * the second segment; everything else yields NONE with empty data.
 */
package io.fennotor.deeplink;

import android.net.Uri;

import io.fennotor.util.CollectionUtils;

import java.util.List;

public class StoryPathLinkResolver implements DeepLinkHandler {

    Uri uri;

    public StoryPathLinkResolver(Uri uri) {
        this.uri = uri;
    }

    @Override
    public DeepLinkAction getTarget() {
        DeepLinkType deepLinkType = DeepLinkType.NONE;
        String data = "";

        List<String> pathSeagments = uri.getPathSegments();

        // Path /story/123 gives STORY with "123", while /story/123/x or /author/5 give NONE;
        // DeepLinkRouter parses the id later.
        if(CollectionUtils.isNotEmpty(pathSeagments) && pathSeagments.size() == 2) {
            switch (pathSeagments.get(0)) {
                case "story" :
                    data = pathSeagments.get(1);
                    deepLinkType = DeepLinkType.STORY;
                    break;
            }
        }

        return new DeepLinkAction(deepLinkType, data, 0);
    }

    @Override
    public DeepLinkSource getCategory() {
        return DeepLinkSource.STORY;
    }

}
