/*
 * A talk item whose content comes from ContentFactory.createBlog and whose view type is always
 * SITUATION, whatever the talk type or actor.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkType;
import io.fennotor.presentation.talk.content.ContentFactory;
import io.fennotor.presentation.talk.content.StringBlogContent;

public class SituationBlogItem extends TalkItem<StringBlogContent> {
    private StringBlogContent content;

    public SituationBlogItem(Talk talk, Actor actor) {
        super(talk, actor);
    }

    public SituationBlogItem(Talk talk) {
        super(talk, Actor.EMPTY);
    }

    @Override
    public StringBlogContent getContent() {
        if (content == null) {
            // Built on first access and cached until setContent replaces it; unlike the other talk
            // items it goes through createBlog.
            content = (StringBlogContent) ContentFactory.createBlog(TalkType.fromCode(talk.getType()), talk);
        }
        return content;
    }

    @Override
    public TalkViewType getViewType() {
        // Returns a constant, so this method never throws, unlike the actor-based items.
        return TalkViewType.SITUATION;
    }

    @Override
    void setContent(StringBlogContent content) {
        this.content = content;
    }
}
