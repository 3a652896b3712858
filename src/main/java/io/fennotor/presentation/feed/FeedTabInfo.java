/*
 * Contract for a feed tab: its title, story type and a reload action.
 */
package io.fennotor.presentation.feed;

import io.fennotor.data.story.feedstory.FragmentStoryType;

public interface FeedTabInfo {
    String getTitle();

    FragmentStoryType getStoryType();

    void reload();
}
