/*
 * Request for notifications, holding a last value and a notice flag. The fields are set only
 * through the all-args constructor.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Keep
public class NotiListRequest {
    @Getter
    long last;
    @Getter
    boolean notice;
}
