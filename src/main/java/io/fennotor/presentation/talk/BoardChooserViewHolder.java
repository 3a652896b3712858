/*
 * Shows one board entry as a name, a description and a divider, and forwards taps on the whole row
 * to a callback supplied by the caller. The static FACTORY inflates the row layout. The
 * constructor looks up the three views once. bind then fills them for each item the adapter hands
 * over and replaces the row's click listener.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardType;

public final class BoardChooserViewHolder extends RecyclerView.ViewHolder {

    /**
     * Single shared factory; the constructor that takes a marker only delegates to the private
     * one, so null is passed.
     */
    public static final BoardChooserViewHolder.BoardChooserViewHolderFactory FACTORY = new BoardChooserViewHolder.BoardChooserViewHolderFactory(null);

    private final TextView name;
    private final TextView desc;
    private final View divider;

    public BoardChooserViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(ResourceIds.vh_board_chooser_name);
        desc = itemView.findViewById(ResourceIds.vh_board_chooser_desc);
        divider = itemView.findViewById(ResourceIds.vh_board_chooser_divider);
    }

    public final void bind(BoardMeta item, Function1<? super BoardMeta, Unit> itemClick) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(itemClick, "itemClick");

        itemView.setOnClickListener(new BoardItemClickListener(itemClick, item));
        // Boards whose type code equals NONE show only the name. Visibility is set in both
        // branches because RecyclerView reuses holders, so a row last bound to a NONE board would
        // otherwise keep its description and divider hidden.
        if (item.getBoardType() == BoardType.NONE.getCode()) {
            this.desc.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);

        } else {
            this.desc.setVisibility(View.VISIBLE);
            this.divider.setVisibility(View.VISIBLE);
        }
        this.name.setText(item.getBoardName());
        // The description text is set even when the view is hidden, so it is already in place if a
        // later bind makes it visible.
        this.desc.setText(item.getBoardDescription());
    }

    public static final class BoardChooserViewHolderFactory {
        private BoardChooserViewHolderFactory() {
        }

        public final BoardChooserViewHolder create(ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_board_chooser, parent, false);
            return new BoardChooserViewHolder(view);
        }

        public BoardChooserViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
