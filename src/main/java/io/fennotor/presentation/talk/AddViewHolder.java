/*
 * Holder for the ADD row that only inflates viewholder_talk_actor_add. attachToRoot is false
 * because RecyclerView attaches item views itself. The holder keeps no other state.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;

class AddViewHolder extends RecyclerView.ViewHolder {
    public AddViewHolder(View itemView) {
        super(itemView);
    }

    public static RecyclerView.ViewHolder createAddViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_talk_actor_add, parent, false);
        return new AddViewHolder(itemView);
    }
}
