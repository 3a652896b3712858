package io.fennotor.presentation.search.home;

/**
 * A tag row of the search home: only its name is shown, by SearchHomeTagViewHolder, which strips
 * a leading '#'.
 */
public class TagItem {

    private final String tagName;

    public TagItem(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }
}
