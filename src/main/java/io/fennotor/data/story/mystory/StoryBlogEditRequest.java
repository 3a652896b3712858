/*
 * Packs a story into an edit request: the story id and board id plus a StoryRequest holding only
 * cover path, title, synopsis, published flag and style. The outer constructor is private, so
 * instances come only from the two from overloads. Those overloads read the same fields from
 * either a MyStoryDetail or a MyStory. ActorRequest.from turns a list of Actor objects into an
 * ArrayList of four-field requests.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import com.annimon.stream.Collectors;
import d.d.a.i_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 편집처리를 위한 Request
 *
 */
@Keep
public class StoryBlogEditRequest {

    private long storyId;
    private StoryRequest story;
    private Long boardId;

    private StoryBlogEditRequest(long storyId, StoryRequest storyRequest, Long boardId) {
        this.storyId = storyId;
        this.story = storyRequest;
        this.boardId = boardId;
    }

    /**
     * boardId may be null and is passed on unchanged.
     */
    public static StoryBlogEditRequest from(MyStoryDetail myStoryDetail) {
        StoryRequest story = StoryRequest.from(myStoryDetail);
        ArrayList<ActorRequest> actors = ActorRequest.from(myStoryDetail.getActorList());
        return new StoryBlogEditRequest(myStoryDetail.getStoryId(), story, myStoryDetail.getBoardId());
    }

    public static StoryBlogEditRequest from(MyStory myStory, List<Actor> actorList) {
        StoryRequest story = StoryRequest.from(myStory);
        ArrayList<ActorRequest> actors = ActorRequest.from(actorList);
        return new StoryBlogEditRequest(myStory.getStoryId(), story, myStory.getBoardId());
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @AllArgsConstructor
    @Keep
    public static class StoryRequest implements Serializable {

        private String coverPath;
        private String title;
        private String synopsis;
        private boolean published;
        private int style;

        /**
         * Only these five fields go into the request; ids, counts, timestamps and every flag but
         * published are left out. The arguments follow field declaration order, which the all-args
         * constructor requires.
         */
        public static StoryRequest from(MyStory myStory) {
                return new StoryRequest(myStory.getCoverPath(),
                        myStory.getTitle(),
                        myStory.getSynopsis(),
                        myStory.isPublished(),
                        myStory.getStyle());
        }
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @Builder(toBuilder = true)
    @NoArgsConstructor
    @AllArgsConstructor
    @Keep
    public static class ActorRequest implements Serializable {

        private long actorId;
        private int actorType;
        private String actorName;
        private String actorProfilePath;

        /**
         * The lambda hands each item to the private from(Actor), and
         * Collectors.toCollection(ArrayList::new) yields the ArrayList the return type promises.
         */
        public static ArrayList<ActorRequest> from(List<Actor> actorList) {
            return i_2.V(actorList)
                    .Q(item -> ActorRequest.from(item))
                    .h(Collectors.toCollection(ArrayList::new));
        }

        private static ActorRequest from(Actor actor) {
            return new ActorRequest(actor.getActorId(),
                    actor.getActorType(),
                    actor.getActorName(),
                    actor.getActorProfilePath());
        }

    }
}
