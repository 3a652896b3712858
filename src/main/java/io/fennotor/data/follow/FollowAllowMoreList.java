package io.fennotor.data.follow;

import androidx.annotation.Keep;

import io.fennotor.data.userlist.User;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * One page of a follower or following list; last is the cursor of the next page.
 */
@Keep
@Getter
public class FollowAllowMoreList {
    List<User> followList = Collections.emptyList();
    boolean allowMore;
    long last;
}
