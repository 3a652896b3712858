/*
 * Wraps a YouTube talk and its actor as a list item. getContent builds the content from the talk
 * on first use and caches it, and setContent replaces the cache. getViewType picks the row type
 * from the talk type and the actor type.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.ImageSpecs.ActorType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkType;
import io.fennotor.presentation.talk.content.ContentFactory;
import io.fennotor.presentation.talk.content.YoutubeContent;

public class TalkYoutubeItem extends TalkItem<YoutubeContent> {

    private YoutubeContent youtubeContent;

    /**
     * Uses Actor.EMPTY, so isProfileVisible returns false for items built this way.
     */
    public TalkYoutubeItem(Talk talk) {
        super(talk, Actor.EMPTY);
    }

    public TalkYoutubeItem(Talk talk, Actor actor) {
        super(talk, actor);
    }

    public TalkYoutubeItem(Talk talk, Actor actor, boolean selected) {
        super(talk, actor);
        this.selected = selected;
    }

    /** The profile shows for a speaking actor, not for the situation entry. */
    public boolean isProfileVisible() {
        return actor != null && !actor.equals(Actor.EMPTY);
    }

    public String getName() {
        return getActorName3();
    }

    public String getProfilePath() {
        return getActorProfilePath3();
    }

    public long getProfileId() {
        return getActorId3();
    }

    @Override
    public YoutubeContent getContent() {
        if (youtubeContent == null) {
            // Built once and then reused. The cast throws ClassCastException if ContentFactory
            // returns some other content type.
            youtubeContent = (YoutubeContent) ContentFactory.create(TalkType.fromCode(talk.getType()), talk);
        }
        return youtubeContent;
    }

    @Override
    public TalkViewType getViewType() {
        // Only a YouTube talk whose actor type is ME or OTHERS gets a row type. Any other talk or
        // actor type throws IllegalArgumentException, and a null actor throws
        // NullPointerException.
        if (TalkType.fromCode(getTalkType()) == TalkType.YOUTUBE) {
            ActorType actorType = ActorType.fromCode(actor.getActorType());
            if (actorType == ActorType.ME) {
                return TalkViewType.ME_YOUTUBE;
            }
            if (actorType == ActorType.OTHERS) {
                return TalkViewType.OTHERS_YOUTUBE;
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    void setContent(YoutubeContent youtubeContent) {
        this.youtubeContent = youtubeContent;
    }
}
