/*
 * Records for one story list id whether more items can be loaded, plus a last value.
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
public class FeedStoryListInfo {
    @NonNull String listId; // story list id
    boolean allowMore;
    /**
     * The no-args constructor keeps the creation time in milliseconds here; the three-argument
     * constructor overwrites it.
     */
    long last = System.currentTimeMillis();

    public FeedStoryListInfo(@NonNull String listId, boolean allowMore, long last) {
        this.listId = listId;
        this.allowMore = allowMore;
        this.last = last;
    }

}
