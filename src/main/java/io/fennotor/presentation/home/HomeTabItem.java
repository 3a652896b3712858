package io.fennotor.presentation.home;

import io.fennotor.data.story.feedstory.FragmentStoryType;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Equality and hashCode cover title, type and key; HomeTabAdapter derives page ids from hashCode.
 */
@Getter
@EqualsAndHashCode
public class HomeTabItem {
    private String title;
    private FragmentStoryType type;
    private String key;

    public HomeTabItem(String title, FragmentStoryType type, String key) {
        this.title = title;
        this.type = type;
        this.key = key;
    }
}
