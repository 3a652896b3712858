package io.fennotor.presentation.pickselect.viewholder;

/**
 * The kinds of row on the pick select screen. There is one: a pick card, shown by
 * PickSelectItemViewHolder.
 */
public enum PickSelectRow {
    PICK
}
