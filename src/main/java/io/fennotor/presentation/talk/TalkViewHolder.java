package io.fennotor.presentation.talk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of every row holder of the talk lists (the chat and blog editors and the viewers). A row
 * reports its taps as streams of itself, so a subscriber reads the row's position from it.
 */
public abstract class TalkViewHolder extends RecyclerView.ViewHolder {

    public TalkViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view that shows the row's content: the bubble, the picture, or the text field of a
     * blog paragraph.
     */
    public abstract View getItemView();

    /** Obfuscated name of getAdapterPosition. */
    public int m() {
        return getAdapterPosition();
    }

    /** Obfuscated name of getItemViewType. */
    public int o() {
        return getItemViewType();
    }
}
