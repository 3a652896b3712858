package io.fennotor.event;

/**
 * What the YouTube screens ask their view model for: attach the picked video to the story, or
 * reload the list.
 */
public enum YoutubeAction {
    ATTACH,
    REFRESH
}
