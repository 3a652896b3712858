/*
 * Immutable pairing of a board's metadata with the flag that BoardPagerAdapter passes to
 * BoardFragment.newInstance when it creates that board's page.
 */
package io.fennotor.presentation.board;

import io.fennotor.data.board.BoardMeta;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PagerItem {

  @NotNull
  private final BoardMeta boardMeta;
  private final boolean isDefault;

  public PagerItem(@NotNull BoardMeta boardMeta, boolean isDefault) {
    Intrinsics.checkNotNullParameter(boardMeta, "boardMeta");
    this.boardMeta = boardMeta;
    this.isDefault = isDefault;
  }

  @NotNull
  public final BoardMeta getBoardMeta() {
    return this.boardMeta;
  }

  public final boolean isDefault() {
    return this.isDefault;
  }

  @NotNull
  public String toString() {
    return "PagerItem(boardMeta=" + this.boardMeta + ", isDefault=" + this.isDefault + ")";
  }

  /**
   * Equal only when the board metadata and the default flag both match.
   */
  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj instanceof PagerItem) {
        PagerItem pagerItem = (PagerItem) obj;
        if (Intrinsics.areEqual(this.boardMeta, pagerItem.boardMeta)) {
          return this.isDefault == pagerItem.isDefault;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Multiplies the metadata hash by 31 and adds 1 when isDefault is true, else 0, which keeps it
    // consistent with equals.
    int hashCode = (this.boardMeta.hashCode() * 31) + (this.isDefault?1:0);
    return hashCode;
  }
}
