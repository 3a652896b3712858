/*
 * Holds one author's profile, counts, follow state and timestamps as a serializable value object.
 * Lombok generates its getters, setters, equals and hashCode from every instance field. Three
 * constructors fill it: the no-arg one keeps the field defaults, one takes every field, and one
 * takes all but the two moment ints and fills those from MomentStatus.NONE and
 * MomentAuthorType.USER.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import io.fennotor.data.moment.MomentAuthorType;
import io.fennotor.data.moment.MomentStatus;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode
public class Author implements Serializable {

    /**
     * Built with the no-arg constructor, so it holds authorSeq -1, empty strings, chatEnabled true
     * and zero or false elsewhere; because equals compares every field, a fresh new Author()
     * equals EMPTY while neither has been changed through a setter.
     */
    public static final Author EMPTY = new Author();

    public Author() {}

    /**
     * Sets all eighteen fields from the arguments; a null string argument replaces the
     * empty-string default.
     */
    public Author(long userSeq, long authorSeq, String authorId, String authorName, String authorProfilePath, String authorBio, int authorBadgeType, long authorOrder, long storyCount, long followerCount,
                  long followingCount, boolean chatEnabled, boolean followMe, long followSeq, long createdAt, long modifiedAt, int authorMomentViewStatus, int momentAuthorType) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorProfilePath = authorProfilePath;
        this.authorBio = authorBio;
        this.authorBadgeType = authorBadgeType;
        this.authorOrder = authorOrder;
        this.storyCount = storyCount;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.chatEnabled = chatEnabled;
        this.followMe = followMe;
        this.followSeq = followSeq;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.authorMomentViewStatus = authorMomentViewStatus;
        this.momentAuthorType = momentAuthorType;

    }
    /**
     * Sets the first sixteen fields the same way, then stores the ids of MomentStatus.NONE and
     * MomentAuthorType.USER in the two moment ints.
     */
    public Author(long userSeq, long authorSeq, String authorId, String authorName, String authorProfilePath, String authorBio, int authorBadgeType, long authorOrder, long storyCount, long followerCount,
                  long followingCount, boolean chatEnabled, boolean followMe, long followSeq, long createdAt, long modifiedAt) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorProfilePath = authorProfilePath;
        this.authorBio = authorBio;
        this.authorBadgeType = authorBadgeType;
        this.authorOrder = authorOrder;
        this.storyCount = storyCount;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.chatEnabled = chatEnabled;
        this.followMe = followMe;
        this.followSeq = followSeq;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.authorMomentViewStatus = MomentStatus.NONE.getId();
        this.momentAuthorType = MomentAuthorType.USER.getId();
    }

    private long userSeq;
    //작가 authorSeq
    private long authorSeq = -1L;
    //작가 ID
    private String authorId = "";
    //작가명
    private String authorName = "";
    //작가 이미지
    private String authorProfilePath = "";
    //작가 소개
    private String authorBio = "";
    //작가 뱃지타입
    private int authorBadgeType;
    //작가 순서
    private long authorOrder;

    private long storyCount;
    //작가 팔로워 수
    private long followerCount;

    private long followingCount;
    //작가 채팅 가능여부
    private boolean chatEnabled = true;

    private boolean followMe;

    private long followSeq;

    private long createdAt;

    private long modifiedAt;


    /**
     * The no-arg constructor leaves this and momentAuthorType at 0, while the sixteen-argument
     * constructor puts the NONE and USER ids here.
     */
    private int authorMomentViewStatus;
    private int momentAuthorType;
}
