/*
 * Holds a section title and its tag story lists as one list item of the TAG_STORY view type, with
 * an item id derived from the view type and the lists.
 */
package io.fennotor.presentation.search.home.tagstory;

import io.fennotor.data.search.TagStoryList;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.search.home.SearchHomeViewType;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SearchTagStoryData implements ListItem<SearchHomeViewType> {
    private String title;
    /**
     * The constructor always replaces this empty default with its argument, which may be null.
     */
    List<TagStoryList> tagStories = Collections.emptyList();

    public SearchTagStoryData(String title, List<TagStoryList> tagStories) {
        this.title = title;
        this.tagStories = tagStories;
    }

    public List<TagStoryList> getTagStories() {
        return tagStories;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public SearchHomeViewType getViewType() {
        return SearchHomeViewType.TAG_STORY;
    }

    @Override
    public long getItemId() {
        // Writes the ordinal and then the list's hash as text, so ordinal 3 and hash 42 give
        // "342", and hashes that string. Lists with equal content give equal ids, and a null list
        // throws NullPointerException.
        return String.format(Locale.getDefault(), "%d%s",
                getViewType().ordinal(),
                tagStories.hashCode()
        ).hashCode();
    }
}
