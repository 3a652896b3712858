package io.fennotor.data.story.viewer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where the reader left a story: the index of the last talk shown, -1 when it was read to the end.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StoryViewInfo {
    long storyId;
    long lastPosition;
}
