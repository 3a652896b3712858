package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A story of the user reached a view count.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiView extends NotiStory {
    long viewCount;
}
