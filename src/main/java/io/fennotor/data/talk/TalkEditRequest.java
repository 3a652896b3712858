/*
 * Carries a story id and the talk requests that editTalks sends to talkApi for that story.
 */
package io.fennotor.data.talk;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Keep
@AllArgsConstructor
public class TalkEditRequest {
    @Getter
    private long storyId;
    @Getter
    private List<TalkRequest> talks;
}
