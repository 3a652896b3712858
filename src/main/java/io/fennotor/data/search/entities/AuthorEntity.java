/*
 * Holds a copy of an Author's fields as a SearchBaseEntity, converting from an Author with from
 * and back with mapTo. Lombok generates accessors, a no-argument constructor and equality that
 * also compares the inherited query and timestamps.
 */
package io.fennotor.data.search.entities;

import androidx.annotation.Keep;

import io.fennotor.data.search.Author;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class AuthorEntity extends SearchBaseEntity<Author> {
    /**
     * These initial values, -1 for the ids, empty strings and chatEnabled true, apply only with
     * the no-argument constructor; the full constructor overwrites every one.
     */
    private long userSeq = -1;
    private long authorSeq = -1;
    private String authorName = "";
    private String authorProfilePath = "";
    private String authorBio = "";
    private int authorBadgeType;
    private long authorOrder;
    private String authorId = "";

    private long storyCount;
    private long followerCount;
    private long followingCount;
    private boolean chatEnabled = true;
    private boolean followMe;
    private long followSeq;

    private long createdAt;
    private long modifiedAt;

    /**
     * This constructor leaves the inherited query null and both inherited timestamps at the time
     * of construction.
     */
    public AuthorEntity(long userSeq, long authorSeq, String authorName, String authorProfilePath, String authorBio, int authorBadgeType, long authorOrder, String authorId, long storyCount, long followerCount, long followingCount, boolean chatEnabled, boolean followMe, long followSeq, long createdAt, long modifiedAt) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
        this.authorName = authorName;
        this.authorProfilePath = authorProfilePath;
        this.authorBio = authorBio;
        this.authorBadgeType = authorBadgeType;
        this.authorOrder = authorOrder;
        this.authorId = authorId;
        this.storyCount = storyCount;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.chatEnabled = chatEnabled;
        this.followMe = followMe;
        this.followSeq = followSeq;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
    }

    /**
     * Copies all sixteen Author fields in this constructor's order; a null author throws
     * NullPointerException at the first getter.
     */
    public static AuthorEntity from(Author author) {
        return new AuthorEntity(author.getUserSeq()
                , author.getAuthorSeq()
                , author.getAuthorName()
                , author.getAuthorProfilePath()
                , author.getAuthorBio()
                , author.getAuthorBadgeType()
                , author.getAuthorOrder()
                , author.getAuthorId()
                , author.getStoryCount()
                , author.getFollowerCount()
                , author.getFollowingCount()
                , author.isChatEnabled()
                , author.isFollowMe()
                , author.getFollowSeq()
                , author.getCreatedAt()
                , author.getModifiedAt());
    }

    @Override
    public Author mapTo() {
        // Author's constructor takes authorId third, before authorName, while this class's
        // constructor takes it eighth, so each argument order must be kept in step on its own. The
        // inherited query and timestamps are not carried into the Author.
        return new Author(userSeq, authorSeq, authorId, authorName, authorProfilePath, authorBio, authorBadgeType, authorOrder, storyCount, followerCount, followingCount, chatEnabled, followMe, followSeq, createdAt, modifiedAt);
    }
}
