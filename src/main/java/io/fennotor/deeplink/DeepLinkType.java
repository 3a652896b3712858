/*
 * Kinds DeepLinkRouter switches on; NONE and FULL_IMAGE match no case there.
 */
package io.fennotor.deeplink;

public enum DeepLinkType {
    NONE,
    STORY,
    AUTHOR,
    WRITE,
    SHARE,
    COMMENT,
    DOWNLOAD,
    NOTIFICATION,
    LINK,
    FULL_IMAGE,
    EXTERNAL_URL,
    CHAT,
    SETTING_PUSH,
    MOMENT
}
