/*
 * RecyclerView adapter for the board picker. It inflates one BoardSelectViewHolder per row and, on
 * bind, hands the holder its BoardSelectItem, its position and the shared itemClick callback,
 * which receives that position when the row is tapped.
 */
package io.fennotor.presentation.board;

import android.view.ViewGroup;

import io.fennotor.presentation.common.base.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BoardSelectAdapter extends BaseListAdapter<BoardSelectItem, BoardSelectViewHolder> {

  @NotNull
  private final Function1<Integer, Unit> itemClick;

  @SuppressWarnings("unchecked")
  public BoardSelectAdapter(@NotNull Function1<? super Integer, Unit> itemClick) {
    super();
    Intrinsics.checkNotNullParameter(itemClick, "itemClick");
    // The cast only narrows the generic bound; ItemClickListener passes the callback an int
    // position.
    this.itemClick = (Function1<Integer, Unit>) itemClick;
  }

  @NotNull
  @Override
  public BoardSelectViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return BoardSelectViewHolder.Companion.create(parent);
  }

  @Override
  public void onBindViewHolder(@NotNull BoardSelectViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    BoardSelectItem boardSelectItem = getItem(position);
    Intrinsics.checkNotNullExpressionValue(boardSelectItem, "getItem(position)");
    // The position given here is the one the row's click listener will report.
    holder.bind(boardSelectItem, position, itemClick);
  }
}
