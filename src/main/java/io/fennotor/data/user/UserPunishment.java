package io.fennotor.data.user;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * Whether the account is barred from chat, and until when (epoch millis, 0 when not punished).
 */
@Keep
@Getter
public class UserPunishment {
    boolean punished;
    long endAt;
}
