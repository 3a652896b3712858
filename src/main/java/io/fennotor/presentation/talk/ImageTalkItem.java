/*
 * A chat item for a still-image talk. It lazily builds its ImageContent from the talk and maps the
 * actor to an image view type for the user's side or the other side. Without an actor, Actor.EMPTY
 * is used.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.ActorType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkType;
import io.fennotor.presentation.talk.content.ContentFactory;
import io.fennotor.presentation.talk.content.ImageContent;

public class ImageTalkItem extends TalkItem<ImageContent> {
    private ImageContent content;

    public ImageTalkItem(Talk talk) {
        super(talk, Actor.EMPTY);
    }

    public ImageTalkItem(Talk talk, Actor actor) {
        super(talk, actor);
    }

    public ImageTalkItem(Talk talk, Actor actor, boolean selected) {
        this(talk, actor);
        this.selected = selected;
    }

    @Override
    public ImageContent getContent() {
        if (content == null) {
            // Created on first access and reused until setContent replaces it; the cast throws
            // ClassCastException if the factory returns another content type.
            content = (ImageContent) ContentFactory.create(TalkType.fromCode(talk.getType()), talk);
        }
        return content;
    }

    @Override
    public TalkViewType getViewType() {
        TalkType talkType = TalkType.fromCode(getTalkType());
        if (talkType == TalkType.IMAGE) {
            ActorType actorType = ActorType.fromCode(getActorType3());
            if (actorType == ActorType.ME) {
                return TalkViewType.ME_IMAGE;
            }
            if (actorType == ActorType.OTHERS) {
                return TalkViewType.OTHERS_IMAGE;
            }
        }
        // Thrown for any talk type other than IMAGE, or for an actor type other than ME or OTHERS.
        throw new IllegalArgumentException();
    }

    @Override
    void setContent(ImageContent content) {
        this.content = content;
    }
}
