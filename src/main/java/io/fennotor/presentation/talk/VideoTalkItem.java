/*
 * A chat item for video talks that adds two playback flags to the shared talk item. autoPlay can
 * be changed later by callers. muted is fixed at construction and stays false unless the four- or
 * five-argument constructor sets it. Content is built lazily, and the view type depends on the
 * actor's side.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.ActorType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkType;
import io.fennotor.presentation.talk.content.ContentFactory;
import io.fennotor.presentation.talk.content.VideoContent;

public class VideoTalkItem extends TalkItem<VideoContent> {

    private VideoContent content;
    private boolean autoPlay;
    private boolean muted;

    public VideoTalkItem(Talk talk, Actor actor, boolean autoPlay) {
        super(talk, actor);
        this.autoPlay = autoPlay;
    }

    /**
     * Without an actor, Actor.EMPTY is used.
     */
    public VideoTalkItem(Talk talk, boolean autoPlay) {
        super(talk, Actor.EMPTY);
        this.autoPlay = autoPlay;
    }

    public VideoTalkItem(Talk talk, Actor actor, boolean autoPlay, boolean muted) {
        this(talk, actor, autoPlay);
        this.muted = muted;
    }

    /**
     * Chains through the four- and three-argument constructors, then sets selected.
     */
    public VideoTalkItem(Talk talk, Actor actor, boolean autoPlay, boolean muted, boolean selected) {
        this(talk, actor, autoPlay, muted);
        this.selected = selected;
    }


    @Override
    public VideoContent getContent() {
        if (content == null) {
            // Created on first access and cached until setContent replaces it; the cast throws
            // ClassCastException if the factory returns another type.
            content = (VideoContent) ContentFactory.create(TalkType.fromCode(talk.getType()), talk);
        }
        return content;
    }

    @Override
    public TalkViewType getViewType() {
        TalkType talkType = TalkType.fromCode(getTalkType());
        if (talkType == TalkType.VIDEO) {
            ActorType actorType = ActorType.fromCode(getActorType3());
            if (actorType == ActorType.ME) {
                return TalkViewType.ME_VIDEO;
            }
            if (actorType == ActorType.OTHERS) {
                return TalkViewType.OTHERS_VIDEO;
            }
        }
        // Thrown for a talk type other than VIDEO, or for an actor type other than ME or OTHERS.
        throw new IllegalArgumentException();
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMuted() {
        return muted;
    }

    @Override
    void setContent(VideoContent content) {
        this.content = content;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

}
