/*
 * Categories returned by getCategory; each resolver shown here returns STORY.
 */
package io.fennotor.deeplink;

public enum DeepLinkSource {
    NONE,
    STORY,
    AUTHOR,
    NOTI,
    CHAT
}
