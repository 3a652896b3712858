package io.fennotor.presentation.common;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Filters for click streams of list rows: a click counts only while its row holder still has an
 * adapter position (a row that is being removed or rebound has none, and its late clicks would
 * otherwise act on the wrong item). All names mean the same test.
 */
public final class ClickMapper {

    private ClickMapper() {
    }

    public static boolean isValid(RecyclerView.ViewHolder holder) {
        return holder != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION;
    }

    public static boolean isValidClick(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean isValidHolder(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean isValidPosition(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean isClickable(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean canClick(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean hasAdapterPosition(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean hasPosition(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean accept(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }

    public static boolean map(RecyclerView.ViewHolder holder) {
        return isValid(holder);
    }
}
