/*
 * Builds the body MyStoryRepository.editMediaStory sends for a MyMediaStory. Id, style, author
 * seq, published flag and board id sit at the top level, while title, contents, tags and media
 * list are nested in MediaContentsRequest.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import io.fennotor.data.story.media.StoryMediaMeta;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Keep
public class StoryMediaEditRequest {
    long storyId;
    int style;
    long authorSeq;
    MediaContentsRequest mediaContents;
    boolean published;
    /**
     * Boxed Long, so it may be null when the story has no board id.
     */
    Long boardId;

    private StoryMediaEditRequest(long storyId, int style, long authorSeq, MediaContentsRequest mediaContents, boolean published, Long boardId) {
        this.storyId = storyId;
        this.style = style;
        this.authorSeq = authorSeq;
        this.mediaContents = mediaContents;
        this.published = published;
        this.boardId = boardId;
    }

    /**
     * editMediaStory builds this before the call and only afterwards sets the story's id from the
     * result, so storyId here is whatever the story held beforehand.
     */
    public static StoryMediaEditRequest from(MyMediaStory story) {
        MediaContentsRequest mediaContentsRequest = MediaContentsRequest.from(story);
        return new StoryMediaEditRequest(
                story.getStoryId(),
                story.getStyle(),
                story.getAuthorSeq(),
                mediaContentsRequest,
                story.isPublished(),
                story.getBoardId()
        );
    }

    /**
     * Lombok generates getters, setters, equals and hashCode from the four fields; the outer class
     * has no accessors.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @Keep
    public static class MediaContentsRequest implements Serializable {
        private String title;
        private String contents;
        private String tags;
        private List<StoryMediaMeta> mediaList;

        public MediaContentsRequest(String title, String contents, String tags, List<StoryMediaMeta> mediaList) {
            this.title = title;
            this.contents = contents;
            this.tags = tags;
            this.mediaList = mediaList;
        }

        public static MediaContentsRequest from(MyMediaStory story) {
            return new MediaContentsRequest(
                    story.getTitle(),
                    story.getContents(),
                    story.getTags(),
                    story.getMediaList()
            );
        }
    }
}
