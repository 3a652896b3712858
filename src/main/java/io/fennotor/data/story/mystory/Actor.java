/*
 * Serializable Lombok bean for one actor tied to a story: @Data generates accessors, equals,
 * hashCode and toString over all seven fields. Three constructors exist: no-arg, all-args
 * including id, and a six-arg one without id.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@NoArgsConstructor
@AllArgsConstructor
@Data
public class Actor implements Serializable {

    /**
     * Shared placeholder with default values, including actorId -1; its Lombok setters still let
     * any holder change it.
     */
    public static final Actor EMPTY = new Actor();

    private int id;

    private long storyId;
    /**
     * Starts at -1 rather than 0, so an actor that was never filled can be told apart from a real
     * one.
     */
    private long actorId = -1;
    private int actorType;
    private String actorName = "";
    private String actorProfilePath = "";
    private long createdAt;

    /**
     * Leaves id at 0, so rows built this way rely on id being filled in later.
     */
    public Actor(long storyId, long actorId, int actorType, String actorName, String actorProfilePath, long createdAt) {
        this.storyId = storyId;
        this.actorId = actorId;
        this.actorType = actorType;
        this.actorName = actorName;
        this.actorProfilePath = actorProfilePath;
        this.createdAt = createdAt;
    }
}
