/*
 * Media story that adds text, tags and a media list on top of MyStory. equals and hashCode also
 * compare the superclass fields.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import io.fennotor.data.story.media.StoryMediaMeta;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Keep
@NoArgsConstructor
public class MyMediaStory extends MyStory implements Serializable {
    /**
     * Text fields default to empty strings, while mediaList stays null until it is set.
     */
    String contents = "";
    String tags = "";
    List<StoryMediaMeta> mediaList;

    public MyMediaStory(String contents,
                        String tags,
                        List<StoryMediaMeta> mediaList) {
        this.contents = contents;
        this.tags = tags;
        this.mediaList = mediaList;
    }

    /**
     * Copies the form values onto the story: per becomes the contents, isSave sets the published
     * flag, and isPubblic goes to setStyle.
     */
    public void set(int isPubblic, long authorSeq, String title, String per, String tags, String titlePicPath, boolean isSave, Long boardSeq) {
        setStyle(isPubblic);
        setAuthorSeq(authorSeq);
        setTitle(title);
        setContents(per);
        setTags(tags);
        setCoverPath(titlePicPath);
        setPublished(isSave);
        setBoardId(boardSeq);
    }

    /**
     * Starts a fresh story whose created and modified times come from one clock reading, so they
     * are equal until the first edit.
     */
    public static MyMediaStory newInstance(long storySeq) {
        MyMediaStory story = new MyMediaStory();
        story.setStoryId(storySeq);
        long timestamp = System.currentTimeMillis();
        story.setCreatedAt(timestamp);
        story.setModifiedAt(timestamp);
        return story;
    }

}
