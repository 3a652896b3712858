package io.fennotor.data.author;

import androidx.annotation.Keep;

import io.fennotor.data.story.AuthorBadge;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * An author profile of the signed-in user, a row of the Author table in AppDatabase. It is the
 * search Author (the same profile fields) plus what the app's own copy keeps: the mutual follow
 * count, the age shown on the profile and the badge. The constructor takes the columns in the
 * table's order.
 */
@Keep
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class Author extends io.fennotor.data.search.Author {

    /**
     * The author of nobody: seq -1, empty texts. Shared, so it must not be changed.
     */
    public static final Author EMPTY = new Author();

    private long mutualFollowCount;
    private long witAge;
    private AuthorBadge authorBadge = AuthorBadge.getEMPTY();

    public Author() {
    }

    public Author(long authorSeq, String authorName, String authorProfilePath, String authorBio,
            int authorBadgeType, long authorOrder, String authorId, long storyCount,
            long followerCount, long followingCount, long mutualFollowCount, boolean chatEnabled,
            boolean followMe, long followSeq, long witAge, long createdAt, long modifiedAt,
            AuthorBadge authorBadge) {
        setAuthorSeq(authorSeq);
        setAuthorName(authorName);
        setAuthorProfilePath(authorProfilePath);
        setAuthorBio(authorBio);
        setAuthorBadgeType(authorBadgeType);
        setAuthorOrder(authorOrder);
        setAuthorId(authorId);
        setStoryCount(storyCount);
        setFollowerCount(followerCount);
        setFollowingCount(followingCount);
        this.mutualFollowCount = mutualFollowCount;
        setChatEnabled(chatEnabled);
        setFollowMe(followMe);
        setFollowSeq(followSeq);
        this.witAge = witAge;
        setCreatedAt(createdAt);
        setModifiedAt(modifiedAt);
        this.authorBadge = authorBadge;
    }
}
