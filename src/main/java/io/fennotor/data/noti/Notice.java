package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A notice from the service. read comes from the local NoticeInfo table, and last marks the final
 * notice shown above the notifications; neither is sent by the server.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class Notice extends Noti {
    long id;
    String title;
    String contents;
    String storyCoverPath;
    User adminUser;
    boolean last;
}
