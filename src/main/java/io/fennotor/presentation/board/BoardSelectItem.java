/*
 * Pairs a board's metadata with whether that board is selected in the picker; meta is fixed, while
 * selected can be changed.
 */
package io.fennotor.presentation.board;

import io.fennotor.data.board.BoardMeta;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoardSelectItem {

  @NotNull
  private final BoardMeta meta;
  private boolean selected;

  public BoardSelectItem(@NotNull BoardMeta meta, boolean selected) {
    Intrinsics.checkNotNullParameter(meta, "meta");
    this.meta = meta;
    this.selected = selected;
  }

  @NotNull
  public final BoardMeta getMeta() {
    return this.meta;
  }

  public final boolean getSelected() {
    return this.selected;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  @NotNull
  public String toString() {
    return "BoardSelectItem(meta=" + this.meta + ", selected=" + this.selected + ")";
  }

  /**
   * Two items are equal only when both meta and selected match. For example, the same board
   * compares unequal to itself when one copy is selected and the other is not.
   */
  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof BoardSelectItem) {
        BoardSelectItem boardSelectItem = (BoardSelectItem) obj;
        if (Intrinsics.areEqual(this.meta, boardSelectItem.meta)) {
          return this.selected == boardSelectItem.selected;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Multiplies the meta hash by 31 and adds 1 when selected or 0 otherwise, which keeps it
    // consistent with equals.
    int hashCode = (this.meta.hashCode() * 31) + (this.selected?1:0);
    return hashCode;
  }
}
