/*
 * A chat item for text talks. It builds its StringContent lazily from the talk and chooses a view
 * type from the talk type and, for plain text, from the actor's side.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.ActorType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkType;
import io.fennotor.presentation.talk.content.ContentFactory;
import io.fennotor.presentation.talk.content.StringContent;

public class TextTalkItem extends TalkItem<StringContent> {
    private StringContent content;

    public TextTalkItem(Talk talk, Actor actor) {
        super(talk, actor);
    }

    public TextTalkItem(Talk talk, Actor actor, boolean selected) {
        super(talk, actor);
        this.selected = selected;
    }

    @Override
    public StringContent getContent() {
        if (content == null) {
            // Built once and cached until setContent replaces it; the cast throws
            // ClassCastException if ContentFactory returns another content type.
            content = (StringContent) ContentFactory.create(TalkType.fromCode(talk.getType()), talk);
        }
        return content;
    }

    @Override
    public TalkViewType getViewType() {
        TalkType talkType = TalkType.fromCode(getTalkType());
        // SITUATION is checked before the actor is read, so it maps to SITUATION for any actor; a
        // TEXT talk from ME maps to ME_TEXT.
        if (talkType == TalkType.SITUATION) {
            return TalkViewType.SITUATION;
        }
        if (talkType == TalkType.TEXT) {
            ActorType actorType = ActorType.fromCode(getActorType3());
            if (actorType == ActorType.ME) {
                return TalkViewType.ME_TEXT;
            }
            if (actorType == ActorType.OTHERS) {
                return TalkViewType.OTHERS_TEXT;
            }
        }
        // Reached for any other talk type, or for a TEXT talk whose actor is neither ME nor
        // OTHERS.
        throw new IllegalArgumentException();
    }

    @Override
    void setContent(StringContent content) {
        this.content = content;
    }
}
