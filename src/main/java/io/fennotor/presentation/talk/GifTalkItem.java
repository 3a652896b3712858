/*
 * A chat item for an animated GIF talk. It lazily builds its GifContent from the talk and picks a
 * GIF view type for the user's side or the other side from the actor. Items built without an actor
 * use Actor.EMPTY.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.ActorType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkType;
import io.fennotor.presentation.talk.content.ContentFactory;
import io.fennotor.presentation.talk.content.GifContent;

public class GifTalkItem extends TalkItem<GifContent> {
    private GifContent content;

    public GifTalkItem(Talk talk) {
        super(talk, Actor.EMPTY);
    }

    public GifTalkItem(Talk talk, Actor actor) {
        super(talk, actor);
    }

    public GifTalkItem(Talk talk, Actor actor, boolean selected) {
        this(talk, actor);
        this.selected = selected;
    }

    @Override
    public GifContent getContent() {
        if (content == null) {
            // Built once on first access and cached until setContent replaces it; the cast assumes
            // ContentFactory returns a GifContent for this talk's type and otherwise throws
            // ClassCastException.
            content = (GifContent) ContentFactory.create(TalkType.fromCode(talk.getType()), talk);
        }
        return content;
    }

    @Override
    public TalkViewType getViewType() {
        TalkType talkType = TalkType.fromCode(talk.getType());
        if (talkType == TalkType.IMAGE_GIF) {
            ActorType actorType = ActorType.fromCode(actor.getActorType());
            if (actorType == ActorType.ME) {
                return TalkViewType.ME_IMAGE_GIF;
            }
            if (actorType == ActorType.OTHERS) {
                return TalkViewType.OTHERS_IMAGE_GIF;
            }
        }
        // Reached when the talk type is not IMAGE_GIF or the actor type is neither ME nor OTHERS.
        throw new IllegalArgumentException();
    }

    @Override
    void setContent(GifContent content) {
        this.content = content;
    }
}
