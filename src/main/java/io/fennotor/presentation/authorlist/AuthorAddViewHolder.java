/*
 * View holder for the add-author row. create inflates viewholder_author_add against the parent
 * without attaching it. The constructor then wires the item view's click source into the clicks
 * field, which the adapter reads through getClicks and joins into its own shared clicks.
 */
package io.fennotor.presentation.authorlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.presentation.common.ClickMapper;

public class AuthorAddViewHolder extends RecyclerView.ViewHolder {

    private b_2<RecyclerView.ViewHolder> clicks;

    private AuthorAddViewHolder(View itemView) {
        super(itemView);
        clicks = b_2.c1();
        ButterKnife.bind(this, itemView);
        // Each value is mapped to this holder so that listeners can ask it for its position.
        // ClickMapper::isValid is passed twice in a row.
        c_2.b(itemView)
                .n0(c -> this)
                .S(ClickMapper::isValid)
                .S(ClickMapper::isValid)
                .e(clicks);
    }

    public b_2<RecyclerView.ViewHolder> getClicks() {
        return clicks;
    }

    public static AuthorAddViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_author_add, parent, false);
        return new AuthorAddViewHolder(view);
    }
}
