/*
 * Builds the body that MyStoryRepository.editStory sends. It holds a story id, a StoryRequest with
 * cover path, title, synopsis, published flag and style, ActorRequest copies of the actors, and
 * the board id. from(MyStoryDetail) takes the actors from the detail, while from(MyStory,
 * List<Actor>) takes them as a separate argument. @Keep marks each class to be kept by code
 * shrinking.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import com.annimon.stream.Collectors;
import d.d.a.i_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Keep
public class StoryEditRequest {
    private long storyId;
    private StoryRequest story;
    private List<ActorRequest> actors;
    /**
     * Boxed Long, so a story without a board id can carry null.
     */
    Long boardId;

    private StoryEditRequest(long storyId, StoryRequest story, List<ActorRequest> actors, Long boardId) {
        this.storyId = storyId;
        this.story = story;
        this.actors = actors;
        this.boardId = boardId;
    }

    public static StoryEditRequest from(MyStoryDetail storyDetail) {
        StoryRequest storyRequest = StoryRequest.from(storyDetail);
        List<Actor> actors = storyDetail.getActorList();
        List<ActorRequest> actorRequests = ActorRequest.from(actors);
        return new StoryEditRequest(
                storyDetail.getStoryId(),
                storyRequest,
                actorRequests,
                storyDetail.getBoardId()
        );
    }

    public static StoryEditRequest from(MyStory story, List<Actor> actors) {
        StoryRequest storyRequest = StoryRequest.from(story);
        List<ActorRequest> actorRequests = ActorRequest.from(actors);
        return new StoryEditRequest(
                story.getStoryId(),
                storyRequest,
                actorRequests,
                story.getBoardId()
        );
    }

    /**
     * Lombok generates getters, setters, equals and hashCode from the five fields.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @Keep
    public static class StoryRequest implements Serializable {
        private String coverPath;
        private String title;
        private String synopsis;
        private boolean published;
        private int style;

        public StoryRequest(String coverPath, String title, String synopsis, boolean published, int style) {
            this.coverPath = coverPath;
            this.title = title;
            this.synopsis = synopsis;
            this.published = published;
            this.style = style;
        }

        public static StoryRequest from(MyStory story) {
            return new StoryRequest(
                    story.getCoverPath(),
                    story.getTitle(),
                    story.getSynopsis(),
                    story.isPublished(),
                    story.getStyle());
        }
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @Keep
    public static class ActorRequest implements Serializable {
        private long actorId;
        private int actorType;
        private String actorName;
        private String actorProfilePath;

        @Builder(toBuilder = true)
        public ActorRequest(long actorId, int actorType, String actorName, String actorProfilePath) {
            this.actorId = actorId;
            this.actorType = actorType;
            this.actorName = actorName;
            this.actorProfilePath = actorProfilePath;
        }

        @SuppressWarnings("unused")
        public ActorRequest() {
        }

        /**
         * The method reference ActorRequest::from resolves to the private single-Actor overload,
         * and Collectors.toCollection(ArrayList::new) gives the ArrayList return type.
         */
        public static ArrayList<ActorRequest> from(List<Actor> actors) {
            return i_2.V(actors)
                    .Q(ActorRequest::from)
                    .h(Collectors.toCollection(ArrayList::new));
        }

        /**
         * Copies only id, type, name and profile path from the Actor; anything else the Actor
         * holds is not sent.
         */
        private static ActorRequest from(Actor actor) {
            return new ActorRequest(
                    actor.getActorId(),
                    actor.getActorType(),
                    actor.getActorName(),
                    actor.getActorProfilePath()
            );
        }
    }
}
