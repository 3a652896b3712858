/*
 * Holds a user's sequence numbers, author ID, display name, profile path and a mine flag, built
 * from a comment, an author search result or story metadata. Lombok adds getters and
 * equals/hashCode over all six fields, so two entries for the same user with different mine flags
 * are not equal.
 */
package io.fennotor.presentation.comment;

import io.fennotor.data.comment.Comment;
import io.fennotor.data.search.Author;
import io.fennotor.data.story.StoryMeta;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class UserInfo2 {
    long userSeq;
    long authorSeq;
    String authorId;
    String userName;
    String profilePath;
    private boolean mine;

    public UserInfo2(long userSeq, long authorSeq, String authorId, String userName, String profilePath, boolean mine) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
        this.authorId = authorId;
        this.userName = userName;
        this.profilePath = profilePath;
        this.mine = mine;
    }

    public static UserInfo2 fromComment(Comment comment, boolean isMine) {
        return new UserInfo2(comment.getUserSeq(), comment.getAuthorSeq(), comment.getAuthorId(), comment.getUserName(), comment.getUserProfilePath(), isMine);
    }

    /**
     * Author and story sources store their author name in userName, while the comment source uses
     * the comment's user name.
     */
    public static UserInfo2 fromAuthor(Author author, boolean isMine) {
        return new UserInfo2(author.getUserSeq(), author.getAuthorSeq(), author.getAuthorId(), author.getAuthorName(), author.getAuthorProfilePath(), isMine);
    }

    public static UserInfo2 fromStoryMeta(StoryMeta storyMeta, boolean isMine) {
        return new UserInfo2(storyMeta.getUserSeq(), storyMeta.getAuthorSeq(), storyMeta.getAuthorId(), storyMeta.getAuthorName(), storyMeta.getProfilePath(), isMine);
    }

    /**
     * The negation of isMine, usable where a method reference needs the inverse.
     */
    public boolean isNotMine() {
        return !isMine();
    }

}
