package io.fennotor.presentation.author;

import io.fennotor.data.author.Author;
import io.fennotor.data.author.OtherAuthor;
import io.fennotor.data.moment.MomentAuthor;

import java.util.Collections;
import java.util.List;

/**
 * The author a page is about, as its header shows it: the profile, whether it is the signed-in
 * user's own author, whether either side blocked the other, and the author's stories.
 *
 * <p>The screens name some values after the fields of the follow and block requests they fill:
 * {@link #getUserId()} is the author's user seq, {@link #getNumericId()} the author seq and
 * {@link #getNickname()} the author id (the handle).
 */
public class AuthorProfile {

    private final String authorId;
    private final long currentUserSeq;
    private final long userSeq;
    private final Author author;
    private final List<?> stories;
    private final int authorCount;
    private final long createdId;
    private final MomentAuthor momentAuthor;

    /**
     * Another author's page: the author (from api/author/end) and the page's stories, seen by the
     * signed-in user currentUserSeq.
     */
    public AuthorProfile(String authorId, Long currentUserSeq, OtherAuthor author, List<?> stories) {
        this.authorId = authorId;
        this.currentUserSeq = currentUserSeq == null ? -1L : currentUserSeq;
        this.author = author == null ? OtherAuthor.EMPTY : author;
        this.userSeq = this.author instanceof OtherAuthor ? ((OtherAuthor) this.author).getUserSeq() : -1L;
        this.stories = stories == null ? Collections.emptyList() : stories;
        this.authorCount = 1;
        this.createdId = -1L;
        this.momentAuthor = null;
    }

    /**
     * The signed-in user's own page: the current author of user userSeq, the own stories, how many
     * authors the user has, the id of a story just created and the author's moment state.
     */
    public AuthorProfile(Long userSeq, Author author, List<?> stories, Integer authorCount, Long createdId,
            MomentAuthor momentAuthor) {
        this.currentUserSeq = userSeq == null ? -1L : userSeq;
        this.userSeq = this.currentUserSeq;
        this.author = author == null ? Author.EMPTY : author;
        this.authorId = this.author.getAuthorId();
        this.stories = stories == null ? Collections.emptyList() : stories;
        this.authorCount = authorCount == null ? 0 : authorCount;
        this.createdId = createdId == null ? -1L : createdId;
        this.momentAuthor = momentAuthor;
    }

    public Author getAuthor() {
        return author;
    }

    public String getAuthorId() {
        return authorId != null && !authorId.isEmpty() ? authorId : author.getAuthorId();
    }

    public String getAuthorName() {
        return author.getAuthorName();
    }

    /**
     * The title bar text of the page.
     */
    public String getTitle() {
        return author.getAuthorName();
    }

    public String getAuthorBio() {
        return author.getAuthorBio();
    }

    public long getAuthorSeq() {
        return author.getAuthorSeq();
    }

    public long getUserSeq() {
        return userSeq;
    }

    public String getProfileImagePath() {
        return author.getAuthorProfilePath();
    }

    /**
     * The author's user seq.
     */
    public long getUserId() {
        return userSeq;
    }

    /**
     * The author seq.
     */
    public long getNumericId() {
        return author.getAuthorSeq();
    }

    /**
     * The author id (the handle).
     */
    public String getNickname() {
        return getAuthorId();
    }

    public long getStoryCount() {
        return author.getStoryCount();
    }

    public long getFollowerCount() {
        return author.getFollowerCount();
    }

    public long getFollowingCount() {
        return author.getFollowingCount();
    }

    public boolean isChatEnabled() {
        return author.isChatEnabled();
    }

    public boolean isFollowMe() {
        return author.isFollowMe();
    }

    /**
     * The page of an author owned by another user than the signed-in one: the page whose menu
     * offers to block and report that user.
     */
    public boolean isOwner() {
        return userSeq >= 0 && !isMine();
    }

    /**
     * The page of the signed-in user's own author.
     */
    public boolean isMine() {
        return userSeq >= 0 && userSeq == currentUserSeq;
    }

    public boolean isFollowing() {
        return author instanceof OtherAuthor && ((OtherAuthor) author).isFollowing();
    }

    /**
     * The signed-in user blocked this author.
     */
    public boolean isBlocked() {
        return author instanceof OtherAuthor && ((OtherAuthor) author).isBlocked();
    }

    /**
     * This author blocked the signed-in user.
     */
    public boolean isTargetBlocked() {
        return author instanceof OtherAuthor && ((OtherAuthor) author).isTargetBlocked();
    }

    public int getMomentViewStatus() {
        if (author instanceof OtherAuthor) {
            return ((OtherAuthor) author).getAuthorMomentViewStatus();
        }
        return momentAuthor == null ? 0 : momentAuthor.getAuthorMomentViewStatus();
    }

    public List<?> getStories() {
        return stories;
    }

    public int getAuthorCount() {
        return authorCount;
    }

    public long getCreatedId() {
        return createdId;
    }

    public MomentAuthor getMomentAuthor() {
        return momentAuthor;
    }

    /**
     * The "closable" argument of ChatViewModel.openChatRoomFromFragment: a chat opened from a
     * profile can be closed back to it.
     */
    public boolean getChatRoomArgument() {
        return true;
    }
}
