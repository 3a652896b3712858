/*
 * Holds one notification count. It can be built empty or from the count, and it is readable only
 * through a Lombok getter.
 */
package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Keep
public class NotiCount {
    @Getter
    int notiCount;
}
