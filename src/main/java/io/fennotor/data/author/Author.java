package io.fennotor.data.author;

import androidx.annotation.Keep;

import io.fennotor.data.story.AuthorBadge;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * An author profile of the signed-in user, a row of the Author table in AppDatabase: the profile
 * fields of a search Author without the user and moment columns (OtherAuthor adds those for other
 * users' authors), plus what the app's own copy keeps: the mutual follow count, the age shown on
 * the profile and the badge. The constructor takes the columns in the table's order.
 */
@Keep
@Getter
@Setter
@EqualsAndHashCode
public class Author implements Serializable {

    /**
     * The author of nobody: seq -1, empty texts. Shared, so it must not be changed.
     */
    public static final Author EMPTY = new Author();

    private long authorSeq = -1L;
    private String authorName = "";
    private String authorProfilePath = "";
    private String authorBio = "";
    private int authorBadgeType;
    private long authorOrder;
    private String authorId = "";
    private long storyCount;
    private long followerCount;
    private long followingCount;
    private long mutualFollowCount;
    private boolean chatEnabled = true;
    private boolean followMe;
    private long followSeq;
    private long witAge;
    private long createdAt;
    private long modifiedAt;
    private AuthorBadge authorBadge = AuthorBadge.getEMPTY();

    public Author() {
    }

    public Author(long authorSeq, String authorName, String authorProfilePath, String authorBio,
            int authorBadgeType, long authorOrder, String authorId, long storyCount,
            long followerCount, long followingCount, long mutualFollowCount, boolean chatEnabled,
            boolean followMe, long followSeq, long witAge, long createdAt, long modifiedAt,
            AuthorBadge authorBadge) {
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
        this.mutualFollowCount = mutualFollowCount;
        this.chatEnabled = chatEnabled;
        this.followMe = followMe;
        this.followSeq = followSeq;
        this.witAge = witAge;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.authorBadge = authorBadge;
    }
}
