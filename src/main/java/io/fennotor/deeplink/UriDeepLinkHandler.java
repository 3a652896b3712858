package io.fennotor.deeplink;

import android.net.Uri;
import android.text.TextUtils;

public class UriDeepLinkHandler implements DeepLinkHandler {

    public Uri uri;

    public UriDeepLinkHandler(Uri uri) {
        this.uri = uri;
    }

    /**
     * Starts from NONE with an empty id and fills both only when the host's shape checks pass. A
     * malformed link therefore still yields an action, never a null one.
     */
    @Override
    public DeepLinkAction getTarget() {
        DeepLinkType target = DeepLinkType.NONE;
        String targetId = "";

        if (!TextUtils.isEmpty(uri.getHost())) {
            // Host text must match case exactly, including fullScreenImage.
            switch (uri.getHost()) {
                case "story": {
                    if (uri.getPathSegments().size() == 1) {
                        target = DeepLinkType.STORY;
                        targetId = uri.getPathSegments().get(0);
                    } else if (uri.getPathSegments().size() == 2) {
                        targetId = uri.getPathSegments().get(0);
                        if (TextUtils.equals(uri.getPathSegments().get(1), "comment")) {
                            target = DeepLinkType.COMMENT;
                        }
                    }
                    break;
                }
                case "author": {
                    if (uri.getPathSegments().size() == 1) {
                        target = DeepLinkType.AUTHOR;
                        targetId = uri.getPathSegments().get(0);
                    }
                    break;
                }
                case "share": {
                    if (uri.getPathSegments().size() == 1) {
                        target = DeepLinkType.SHARE;
                        targetId = uri.getPathSegments().get(0);
                    }
                    break;
                }
                // Path and query are ignored for notification and write.
                case "notification": {
                    target = DeepLinkType.NOTIFICATION;
                    break;
                }
                case "write": {
                    target = DeepLinkType.WRITE;
                    break;
                }
                case "download": {
                    // download and fullScreenImage take their id from the uri query parameter. If
                    // that parameter is missing or empty, the target stays NONE.
                    final String query = uri.getQueryParameter("uri");
                    if (!TextUtils.isEmpty(query)) {
                        target = DeepLinkType.DOWNLOAD;
                        targetId = query;
                    }
                    break;
                }
                case "fullScreenImage": {
                    final String query = uri.getQueryParameter("uri");
                    if (!TextUtils.isEmpty(query)) {
                        target = DeepLinkType.FULL_IMAGE;
                        targetId = query;
                    }
                    break;
                }
                // The id is the url query parameter. It is null when that parameter is absent,
                // while the target is still LINK.
                case "link": {
                    target = DeepLinkType.LINK;
                    targetId = uri.getQueryParameter("url");
                    break;
                }
                case "chat": {
                    target = DeepLinkType.CHAT;
                    // The id is the whole link string, query included.
                    targetId = uri.toString();
                    break;
                }
                case "moment": {
                    if (uri.getPathSegments().size() == 1) {
                        target = DeepLinkType.MOMENT;
                        targetId = uri.getPathSegments().get(0);
                    }
                    break;
                }
                case "setting": {
                    // Only type=push maps to SETTING_PUSH; any other type, or a missing one,
                    // leaves NONE.
                    final String query = uri.getQueryParameter("type");
                    if (TextUtils.equals(query, "push")) {
                        target = DeepLinkType.SETTING_PUSH;
                    }
                    break;
                }
            }
        }

        return new DeepLinkAction(target, targetId, 0);
    }

    @Override
    public DeepLinkSource getCategory() {
        DeepLinkSource category = DeepLinkSource.NONE;

        if (!TextUtils.isEmpty(uri.getHost())) {
            switch (uri.getHost()) {
                case "story": {
                    category = DeepLinkSource.STORY;
                    break;
                }
                case "author": {
                    category = DeepLinkSource.AUTHOR;
                    break;
                }
                case "notification": {
                    category = DeepLinkSource.NOTI;
                    break;
                }
                case "chat": {
                    category = DeepLinkSource.CHAT;
                    break;
                }
            }
        }

        return category;
    }
}
