/*
 * Describes one talk in an edit request: its actor id, numeric type and content typed as
 * TalkServiceMarker. Lombok adds accessors and field-based equality, and the only constructor
 * takes all three fields.
 */
package io.fennotor.data.talk;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode
public class TalkRequest implements Serializable {
    protected long actorId;
    protected int type;
    protected TalkServiceMarker talkContent;

    public TalkRequest(long actorId, int type, TalkServiceMarker talkContent) {
        this.actorId = actorId;
        this.type = type;
        this.talkContent = talkContent;
    }
}
