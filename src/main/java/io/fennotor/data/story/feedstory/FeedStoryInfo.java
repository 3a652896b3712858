/*
 * Pairs a story list id with a story id. Lombok's NonNull makes the two-argument constructor and
 * the setter throw NullPointerException on a null listId.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Keep
@NoArgsConstructor
@Getter
@Setter
public class FeedStoryInfo {

    @NonNull String listId; // story list id
    long storyId;

    public FeedStoryInfo(@NonNull String listId, long storyId) {
        this.listId = listId;
        this.storyId = storyId;
    }

}
