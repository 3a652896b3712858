/*
 * Holds the data of the author row under a story as a list item for the viewers. The view type
 * comes in through the constructor and fixes both the kind of row and its id; the other fields are
 * filled through setters after construction. equals and hashCode cover the same seven fields, so
 * two footers with the same content compare equal whichever instance the list holds.
 */
package io.fennotor.presentation.viewer.footer;

import io.fennotor.presentation.authorlist.AuthorItem;
import io.fennotor.presentation.talk.TalkViewType;

import java.util.Objects;

/**
 * The author row under a story: who wrote it, when, how often it was read, and whether the reader
 * follows the author. Only someone else's author can be followed.
 */
public class AuthorInfoFooter extends ViewerFooter {

    private final TalkViewType viewType;
    private AuthorItem author;
    private long createdAt;
    private long viewCount;
    private boolean following;
    /**
     * Defaults to true, so a footer whose setNotMine is never called shows the follow button.
     */
    private boolean notMine = true;
    private int momentViewStatus;

    public AuthorInfoFooter(TalkViewType viewType) {
        this.viewType = viewType;
    }

    @Override
    public TalkViewType getViewType() {
        return viewType;
    }

    @Override
    public long getItemId() {
        // A negative id per view type keeps it apart from the ids of other kinds of rows; for
        // example, a view type with ordinal 3 gives -2003. Author footers of the same view type
        // share one id.
        return -2000L - viewType.ordinal();
    }

    public AuthorItem getAuthor() {
        return author;
    }

    public void setAuthorItem(AuthorItem author) {
        this.author = author;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isNotMine() {
        return notMine;
    }

    public void setNotMine(boolean notMine) {
        this.notMine = notMine;
    }

    /**
     * The reader's own author has no follow button.
     */
    public boolean isFollowable() {
        // Depends only on notMine; whether the reader already follows the author does not change
        // it.
        return notMine;
    }

    public int getMomentStatus() {
        return momentViewStatus;
    }

    public void setMomentViewStatus(int momentViewStatus) {
        this.momentViewStatus = momentViewStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthorInfoFooter)) return false;
        AuthorInfoFooter that = (AuthorInfoFooter) o;
        return createdAt == that.createdAt && viewCount == that.viewCount && following == that.following
                && notMine == that.notMine && momentViewStatus == that.momentViewStatus
                && viewType == that.viewType && Objects.equals(author, that.author);
    }

    @Override
    public int hashCode() {
        return Objects.hash(viewType, author, createdAt, viewCount, following, notMine, momentViewStatus);
    }
}
