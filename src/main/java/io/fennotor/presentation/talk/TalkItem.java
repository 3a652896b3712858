/*
 * Base list item for a talk. It pairs a Talk with its Actor, forwards their fields through
 * getters, and takes an item id from a static counter when constructed. Subclasses fix the content
 * type T and the view type. Equality and hashCode depend only on the talk, so two items for equal
 * talks are equal even though their item ids differ.
 */
package io.fennotor.presentation.talk;

import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkContent;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.talk.content.TalkContent2;

import java.io.Serializable;
import java.util.Locale;

import lombok.Getter;
import lombok.Setter;

public abstract class TalkItem<T extends TalkContent2> implements ListItem<TalkViewType>, Serializable {
    /**
     * Shared by all subclasses and incremented in every constructor. Being static, it is not part
     * of the serialized form.
     */
    private static long idCounter = 0;
    protected boolean selected;
    /**
     * An instance field, so a deserialized item keeps the id it was given.
     */
    private long itemId;
    @Getter
    Talk talk;
    @Getter
    @Setter
    Actor actor;

    public TalkItem(Talk talk, Actor actor) {
        this.talk = talk;
        this.actor = actor;

        selected = false;

        // getViewType is called from this constructor, so a subclass override runs before that
        // subclass's own fields are set and must not depend on them. Example: ordinal 2 and
        // counter 15 give the hash of "215".
        itemId = String.format(Locale.getDefault(), "%d%d",
                getViewType().ordinal(),
                TalkItem.idCounter).hashCode();

        idCounter++;
    }

    abstract void setContent(T t);

    public abstract T getContent();

    @Override
    public long getItemId() {
        return itemId;
    }

    public long getStoryId5() {
        return talk.getStoryId();
    }

    public TalkContent getTalkContent2() {
        return talk.getTalkContent();
    }

    public long getActorId3() {
        return talk.getActorId();
    }

    public String getActorName3() {
        return actor.getActorName();
    }

    public String getActorProfilePath3() {
        return actor.getActorProfilePath();
    }

    public int getActorType3() {
        return actor.getActorType();
    }

    public int getTalkType() {
        return talk.getType();
    }

    public boolean isSelected() {
        return selected;
    }

    /** The talk's TalkType code. */
    public int getType() {
        return getTalkType();
    }

    public long getStoryId() {
        return getStoryId5();
    }

    public long getActorId() {
        return getActorId3();
    }

    public int getActorType() {
        return getActorType3();
    }

    /**
     * Subclasses that add fields to equality override this. equals asks the other object's
     * canEqual, so the comparison stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TalkItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TalkItem)) return false;
        final TalkItem other = (TalkItem) o;
        if (!other.canEqual(this)) return false;
        final Object this$talk = this.getTalk();
        final Object other$talk = other.getTalk();
        // Two items with null talks count as equal.
        if (this$talk == null ? other$talk != null : !this$talk.equals(other$talk)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $talk = this.getTalk();
        // Example: a null talk gives 59 + 43 = 102; otherwise the result is 59 plus the talk's
        // hashCode.
        result = result * PRIME + ($talk == null ? 43 : $talk.hashCode());
        return result;
    }
}
