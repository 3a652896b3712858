/*
 * Story notification with the users who liked and a like count. The count is its own field and is
 * not derived from the list.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiLike extends NotiStory {

    /**
     * The default is an immutable empty list, so adding to it without first replacing it throws.
     */
    List<User> likeUserList = Collections.emptyList();
    int likeCount;
}
