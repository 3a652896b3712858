package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An author the user follows published a story.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiPublish extends NotiStory {
    User publishUser;
}
