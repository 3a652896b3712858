/*
 * Names the kinds of feed page, one constant for each page.
 */
package io.fennotor.presentation.feed;

public enum  FeedFragmentType {

    FEATURED
    ,RECENT
    ,POPULAR
    ,READ_LATER
    ,LIKED
    ,MY
    ,AUTHOR_END
    ,READ
    ,TAG
    , FOLLOW
    ,FEED_TAG_STORY
}
