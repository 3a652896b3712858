/*
 * Turns the pick select list into RecyclerView rows. getItemViewType encodes each row's kind as
 * its PickSelectRow ordinal, and onCreateViewHolder maps that int back to a holder. The view model
 * and startY are not kept by the holders; they are handed to each one at bind time.
 */
package io.fennotor.presentation.pickselect.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.presentation.common.base.BaseListAdapter;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.pickselect.PickSelectViewModel;
import io.fennotor.presentation.pickselect.item.PickItem2;
import io.fennotor.presentation.pickselect.viewholder.PickSelectItemViewHolder;
import io.fennotor.presentation.pickselect.viewholder.PickSelectRow;

/**
 * The pick cards. Cards below the first screenful drop in from startY (the screen height) the
 * first time they are bound.
 */
public class PickSelectAdapter extends BaseListAdapter<ListItem<PickSelectRow>, RecyclerView.ViewHolder> {

    private final PickSelectViewModel viewModel;
    private final int startY;

    public PickSelectAdapter(PickSelectViewModel viewModel, int startY) {
        this.viewModel = viewModel;
        this.startY = startY;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type, so reordering or adding PickSelectRow constants changes
        // these ints. PICK is 0.
        return getItem(position).getViewType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PickSelectRow.PICK.ordinal()) {
            return PickSelectItemViewHolder.Companion.create(viewModel, parent);
        }
        // Any view type other than the PICK ordinal fails at once rather than producing an empty
        // row.
        throw new IllegalArgumentException("Unknown pick row type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItem<PickSelectRow> item = getItem(position);
        // An item that is not a PickItem2, or a holder of another class, is left unbound instead
        // of failing.
        if (holder instanceof PickSelectItemViewHolder && item instanceof PickItem2) {
            ((PickSelectItemViewHolder) holder).bind((PickItem2) item, position, viewModel, startY);
        }
    }
}
