/*
 * Extends MyStory with an actor list, a list of spoke actor ids and a tag list, each starting
 * empty and guarded by Lombok @NonNull, so their setters throw NullPointerException on null. One
 * factory copies an existing story and attaches actors; the other starts a story for an author
 * with creation and modification times set to the same current millisecond.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import io.fennotor.data.author.Author;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
@Keep
public class MyStoryDetail extends MyStory implements Serializable {

    @NonNull
    private ArrayList<Actor> actorList = new ArrayList<>();
    @NonNull
    private ArrayList<Long> spokeActorIdList = new ArrayList<>();
    @NonNull
    private ArrayList<String> tagList = new ArrayList<>();

    public static MyStoryDetail newInstance(MyStory myStory, ArrayList<Actor> actorList){
        MyStoryDetail myStoryDetail = new MyStoryDetail();
        myStoryDetail.assign(myStory);
        myStoryDetail.setActorList(actorList);
        return myStoryDetail;
    }

    /**
     * Only storyId, userName and the two timestamps are set; every other field keeps its default.
     * A null author throws NullPointerException.
     */
    public static MyStoryDetail newInstance(long storyId, Author author){
        MyStoryDetail myStoryDetail = new MyStoryDetail();
        myStoryDetail.setStoryId(storyId);
        myStoryDetail.setUserName(author.getAuthorName());
        long thisTime = System.currentTimeMillis();
        myStoryDetail.setCreatedAt(thisTime);
        myStoryDetail.setModifiedAt(thisTime);
        return myStoryDetail;
    }

}
