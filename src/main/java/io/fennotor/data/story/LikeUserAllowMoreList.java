package io.fennotor.data.story;

import androidx.annotation.Keep;

import io.fennotor.data.userlist.User;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * One page of the users who liked a story; last is the cursor of the next page.
 */
@Keep
@Getter
public class LikeUserAllowMoreList {
    List<User> likeUserList = Collections.emptyList();
    boolean allowMore;
    long last;
}
