/*
 * The four row kinds that a search home list item reports.
 */
package io.fennotor.presentation.search.home;

public enum SearchHomeViewType {
    TAG_STORY, STORY, RECOMMEND_TAG, FIRST_STORY
}
