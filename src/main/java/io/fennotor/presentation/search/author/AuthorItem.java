/*
 * Wraps one Author as a list row whose view type is chosen by the caller, so the same author can
 * appear as an AUTHOR or a RECENT row. Every getter except getViewType reads straight through to
 * the wrapped Author on each call, with no caching. A change to that Author therefore shows up on
 * the next read.
 */
package io.fennotor.presentation.search.author;

import io.fennotor.data.search.Author;

import io.fennotor.presentation.common.base.ListItem;

public class AuthorItem implements ListItem<SearchAuthorViewType> {
    private SearchAuthorViewType viewType;
    /**
     * Package-visible and not final; getItemId and every accessor dereference it, so a null author
     * throws on first use.
     */
    Author author;

    public AuthorItem(Author author, SearchAuthorViewType viewType) {
        this.author = author;
        this.viewType = viewType;
    }

    @Override
    public SearchAuthorViewType getViewType() {
        return viewType;
    }

    @Override
    public long getItemId() {
        // The id joins the enum constant's name with the author id before hashing, so AUTHOR with
        // id 42 hashes the string "AUTHOR42". The same author as a RECENT row hashes "RECENT42"
        // and gets a different id; a null author id becomes the text null. The int hash widens to
        // long.
        return (getViewType() + author.getAuthorId()).hashCode();
    }

    public long getSeq() {
        return author.getAuthorSeq();
    }

    public String getProfilePath() {
        return author.getAuthorProfilePath();
    }

    public String getName() {
        return author.getAuthorName();
    }

    public String getBio() {
        return author.getAuthorBio();
    }

    public boolean isChatEnabled() {
        return author.isChatEnabled();
    }

    public int getBadgeType() {
        return author.getAuthorBadgeType();
    }

    public int getMomentViewStatus() {
        return author.getAuthorMomentViewStatus();
    }

    public long getCreatedAt() {
        return author.getCreatedAt();
    }

    public long getModifiedAt() {
        return author.getModifiedAt();
    }

    public long getUserSeq() {
        return author.getUserSeq();
    }

    public String getId() {
        return author.getAuthorId();
    }

    public long getOrder() {
        return author.getAuthorOrder();
    }

    public boolean isFollowMe() {
        return author.isFollowMe();
    }

    public long getFollowSeq() {
        return author.getFollowSeq();
    }

    public long getStoryCount() {
        return author.getStoryCount();
    }

    public long getFollowingCount() {
        return author.getFollowingCount();
    }

    public long getFollowerCount() {
        return author.getFollowerCount();
    }
}
