/*
 * Extends Author with a user seq, three boolean flags and two int settings; Lombok supplies
 * getters, setters and an equals/hashCode that also call Author's through callSuper.
 */
package io.fennotor.data.author;

import androidx.annotation.Keep;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class OtherAuthor extends Author {
  /**
   * One shared default instance; since setters exist, a change made through EMPTY is seen by every
   * holder of it.
   */
  public static final OtherAuthor EMPTY = new OtherAuthor();

  private long userSeq;

  private boolean following;

  private boolean blocked;

  private boolean targetBlocked;

  private int authorMomentViewStatus; //작가 모먼트 보기 설정

  private int momentAuthorType; //작가 타입 타입

  public OtherAuthor() {
  }

  public OtherAuthor(long userSeq, boolean following, boolean blocked, boolean targetBlocked,
      int authorMomentViewStatus, int momentAuthorType) {
    this.userSeq = userSeq;
    this.following = following;
    this.blocked = blocked;
    this.targetBlocked = targetBlocked;
    this.authorMomentViewStatus = authorMomentViewStatus;
    this.momentAuthorType = momentAuthorType;
  }
}
