/*
 * Follow notification that extends Noti directly rather than NotiStory. It holds the following
 * user and a following flag, and equality includes Noti's fields.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiFollow extends Noti {

    User followUser;
    boolean following;
}
