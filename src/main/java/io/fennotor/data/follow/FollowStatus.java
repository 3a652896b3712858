package io.fennotor.data.follow;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * Whether one author follows another, whether they follow back, and the target's counts.
 */
@Keep
@Getter
public class FollowStatus {
    boolean following;
    boolean followMe;
    long followerCount;
    long followingCount;
}
