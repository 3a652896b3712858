/*
 * Adapter for the actor bar. r builds an AddViewHolder when the view type maps to
 * ActorOperation.ADD and an ActorViewHolderActor otherwise. p binds only ACTOR rows, giving each
 * the shared RequestManager, its ActorItem and the selected actor. ActorItem reports ACTOR and
 * AddItem reports ADD.
 */
package io.fennotor.presentation.talk;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.data.story.mystory.Actor;
import io.fennotor.presentation.common.base.BaseAdapter;

public class ActorAdapter extends BaseAdapter<ActorOperation, RecyclerView.ViewHolder> {
    private RequestManager requestManager;
    private Actor selectedActor;

    public ActorAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Stores the actor that every ACTOR row is bound against, then calls j().
     */
    public void setSelectedActor(Actor selectedActor) {
        this.selectedActor = selectedActor;
        j();
    }

    @Override
    public void p(RecyclerView.ViewHolder holder, int position) {
        // The value of g(position) is used as an ActorOperation ordinal, and an ACTOR position
        // must hold an ActorItem for the cast below.
        if (ActorOperation.values()[g(position)] == ActorOperation.ACTOR) {
            ((ActorViewHolderActor) holder).bind(requestManager, (ActorItem) getItemAt(position), selectedActor);
        }
    }

    @Override
    public RecyclerView.ViewHolder r(ViewGroup parent, int viewType) {
        // viewType is read as an ActorOperation ordinal; every type except ADD gets an actor
        // holder.
        if (ActorOperation.values()[viewType] == ActorOperation.ADD) {
            return AddViewHolder.createAddViewHolder(parent);
        }
        return ActorViewHolderActor.create(parent);
    }
}
