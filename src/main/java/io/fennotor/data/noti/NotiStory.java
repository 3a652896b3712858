package io.fennotor.data.noti;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A notification about one story; the story's id, title and cover are shown with it.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Keep
public class NotiStory extends Noti {
    long storyId;
    String storyTitle;
    String storyCoverPath;
}
