/*
 * Row view for the board picker. Companion.create inflates the row layout, and the constructor
 * looks up the name and emoji text views once. On each bind, bind fills these views from a
 * BoardSelectItem: only the name's text color shows selection, and the emoji view is hidden when
 * the board has no emoji. Tapping the row reports the position passed to bind through the given
 * callback.
 */
package io.fennotor.presentation.board;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;
import io.fennotor.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BoardSelectViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion = new Companion(null);

  private final TextView boardNameView;

  private final TextView boardEmojiView;

  public BoardSelectViewHolder(@NotNull View itemView) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView, "itemView");
    // Both views are found once here and reused by every bind.
    boardNameView = (TextView) itemView.findViewById(ResourceIds.vh_board_select_name);
    this.boardEmojiView = (TextView) itemView.findViewById(ResourceIds.vh_board_select_emoji);
  }

  public final void bind(@NotNull BoardSelectItem item, int position, @NotNull Function1<? super Integer, Unit> itemClick) {
    Intrinsics.checkNotNullParameter(item, "item");
    Intrinsics.checkNotNullParameter(itemClick, "itemClick");
    TextView textView = boardNameView;
    Intrinsics.checkNotNullExpressionValue(textView, "tvBoardName");
    textView.setText(item.getMeta().getBoardName());
    // Selected rows use opaque black text; other rows use black at alpha 0x40 out of 0xFF, about a
    // quarter.
    if (item.getSelected()) {
      boardNameView.setTextColor(0xFF000000);
    } else {
      boardNameView.setTextColor(0x40000000);
    }
    String boardNameEmoji = item.getMeta().getBoardNameEmoji();
    // Visibility is set in both branches because a recycled holder may still show an earlier
    // board's emoji.
    if (boardNameEmoji != null) {
      TextView textView2 = boardEmojiView;
      Intrinsics.checkNotNullExpressionValue(textView2, "tvBoardEmoji");
      textView2.setText(boardNameEmoji);
      TextView textView3 = boardEmojiView;
      Intrinsics.checkNotNullExpressionValue(textView3, "tvBoardEmoji");
      textView3.setVisibility(View.VISIBLE);
    } else {
      TextView textView4 = boardEmojiView;
      Intrinsics.checkNotNullExpressionValue(textView4, "tvBoardEmoji");
      textView4.setVisibility(View.GONE);
    }
    // Each bind sets a new listener that replaces the earlier one and captures the position passed
    // to this bind.
    itemView.setOnClickListener(new ItemClickListener(itemClick, position));
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final BoardSelectViewHolder create(@NotNull ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
      // so the row layout's layout params apply.
      View inflate = LayoutInflater.from(parent.getContext())
                                   .inflate(R.layout.viewholder_board_select, parent, false);
      BoardSelectViewHolder.Companion companion = BoardSelectViewHolder.Companion;
      Intrinsics.checkNotNullExpressionValue(inflate, "view");
      return new BoardSelectViewHolder(inflate);
    }
  }
}
