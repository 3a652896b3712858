/*
 * Holds one talk row: its id, owning story and actor ids, numeric type, modification time and
 * content, with Lombok accessors, equality over all six fields, and serializability.
 */
package io.fennotor.data.talk;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class Talk implements Serializable {
    private int id;

    private long storyId;

    private long actorId;

    private int type;

    private long modifiedAt;

    /**
     * Defaults to the single shared TalkContent.EMPTY instance, so a change made through its
     * setters would show in every Talk still holding it.
     */
    private TalkContent talkContent = TalkContent.EMPTY;

    public Talk(long storyId, long actorId, int type, long modifiedAt) {
        this.storyId = storyId;
        this.actorId = actorId;
        this.type = type;
        this.modifiedAt = modifiedAt;
    }

    public Talk(long storyId, long actorId, int type, long modifiedAt, TalkContent talkContent) {
        this.storyId = storyId;
        this.actorId = actorId;
        this.type = type;
        this.modifiedAt = modifiedAt;
        this.talkContent = talkContent;
    }
}
