/*
 * Rebuilds a content object from a stored Talk, picking the class by TalkType and copying the
 * fields that class needs from talk.getTalkContent(). create covers text, situation and the media
 * types. createBlog covers only text and situation, and also carries text type and alignment. Any
 * other type throws RuntimeException naming it.
 */
package io.fennotor.presentation.talk.content;

import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkType;

public class ContentFactory {

    public static TalkContent2 create(TalkType talkType, Talk talk) {
        switch (talkType) {
            case TEXT:
            // Situation talks become the same StringContent as text talks.
            case SITUATION:
                return new StringContent(talk.getTalkContent().getText());

            case IMAGE:
                // Images take a path and a size but no play time or thumbnail; ImageContent uses
                // its media path as the thumbnail.
                return new ImageContent(talk.getTalkContent().getMediaPath(),
                        talk.getTalkContent().getWidth(),
                        talk.getTalkContent().getHeight());

            case IMAGE_GIF:
                return new GifContent(talk.getTalkContent().getMediaPath(),
                        talk.getTalkContent().getPlayTime(),
                        talk.getTalkContent().getWidth(),
                        talk.getTalkContent().getHeight());

            case VIDEO:
                return new VideoContent(talk.getTalkContent().getMediaPath(),
                        talk.getTalkContent().getPlayTime(),
                        talk.getTalkContent().getWidth(),
                        talk.getTalkContent().getHeight(),
                        talk.getTalkContent().getThumbnailPath());

            case YOUTUBE:
                // YouTube is the only media kind that also keeps the text.
                return new YoutubeContent(talk.getTalkContent().getMediaPath(),
                        talk.getTalkContent().getPlayTime(),
                        talk.getTalkContent().getWidth(),
                        talk.getTalkContent().getHeight(),
                        talk.getTalkContent().getThumbnailPath(),
                        talk.getTalkContent().getText());

            default:
                throw new RuntimeException("unsupported talkType : " + talkType);
        }
    }

    public static TalkContent2 createBlog(TalkType talkType, Talk talk) {
        switch (talkType) {
            case TEXT:
            case SITUATION:
                return new StringBlogContent(talk.getTalkContent().getText(), talk.getTalkContent().getTextType(), talk.getTalkContent().getTextAlign());

            default:
                throw new RuntimeException("unsupported talkType : " + talkType);
        }
    }
}
