/*
 * Notification for a comment on a story. It adds the commenting user, the comment's sequence and
 * text, and the referred users. Equality also compares the inherited fields.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import io.fennotor.data.comment.Referrer;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiComment extends NotiStory {

    User commentUser;
    long commentSeq;
    String commentContent;

    /**
     * The default is Collections.emptyList, which cannot be modified, so replace the list instead
     * of adding to it.
     */
    private List<Referrer> referrerUserList = Collections.emptyList();
}
