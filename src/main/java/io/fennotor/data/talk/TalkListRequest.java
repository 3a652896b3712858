/*
 * Wraps the story id whose talk list fetchTalkList requests from talkApi.
 */
package io.fennotor.data.talk;

import androidx.annotation.Keep;

@Keep
public class TalkListRequest {
    long storyId;

    public TalkListRequest(long storyId) {
        this.storyId = storyId;
    }
}
