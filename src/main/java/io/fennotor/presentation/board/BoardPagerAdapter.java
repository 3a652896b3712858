/*
 * Supplies ViewPager2 with one BoardFragment page per board. submitItems appends PagerItems,
 * getItemId uses each board's id as the page's stable id, and containsItem answers from the same
 * ids so FragmentStateAdapter can tell which saved fragments still match a page.
 */
package io.fennotor.presentation.board;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BoardPagerAdapter extends FragmentStateAdapter {

  private final ArrayList<PagerItem> items = new ArrayList<>();

  @Override
  public boolean containsItem(long itemId) {
    // Linear scan over the items; it must agree with getItemId, since both compare getBoardId.
    for(final PagerItem item : this.items) {
      if(itemId == item.getBoardMeta().getBoardId()) {
        return true;
      }
    }
    return false;
  }

  public BoardPagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
  }

  @NotNull
  @Override
  public Fragment createFragment(int position) {
    // getOrNull returns null for a position outside the list, and an empty Fragment is returned in
    // that case instead of throwing.
    final Object take = CollectionsKt.getOrNull(this.items, position);
    Fragment fg;
    if(take != null) {
      fg = BoardFragment.Companion.newInstance(
          items.get(position).getBoardMeta(),
          items.get(position).isDefault()
      );
      // Falls back to an empty Fragment if newInstance gives null, so a page is always returned.
      if (fg == null) {
        fg = new Fragment();
      }
    } else {
      fg = new Fragment();
    }
    return fg;
  }

  public final void submitItems(@NotNull List<PagerItem> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    // Appends rather than replaces, so submitting the same boards twice lists them twice.
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public long getItemId(int position) {
    return items.get(position).getBoardMeta().getBoardId();
  }
}
