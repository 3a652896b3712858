/*
 * Holds notification counts per kind: likes, comments, views, follows, featured items and
 * referrers. Lombok adds accessors, an empty constructor and an all-fields constructor in declared
 * field order.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class NotiCountDetail {
    private int likeCount;
    private int commentCount;
    private int viewCount;
    private int followCount;
    private int featuredCount;
    private int referrerCount;
}
