/*
 * Supplies the MomentInfiniteFragment after a server load. It takes the list type and referrer
 * channel from the ShowFragmentOnLoad that created it, and uses the hasMoments flag worked out
 * when loading finished.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;

final class FragmentSupplier<T> implements com.annimon.stream.function.Supplier<Fragment> {
  /**
   * Fixed when ShowFragmentOnLoad.accept builds this supplier, so get reflects the view model
   * state at that moment and not when get runs.
   */
  final boolean hasMoments;
  final ShowFragmentOnLoad showFragmentOnLoad;

  @Override
  public final MomentInfiniteFragment get() {
    MomentInfiniteFragment.Companion factory = MomentInfiniteFragment.Companion;
    ShowFragmentOnLoad showFragmentOnLoad = this.showFragmentOnLoad;
    return factory.newInstance(showFragmentOnLoad.listType, hasMoments, showFragmentOnLoad.referrerChannel);
  }

  FragmentSupplier(ShowFragmentOnLoad showFragmentOnLoad, boolean hasMoments) {
    this.showFragmentOnLoad = showFragmentOnLoad;
    this.hasMoments = hasMoments;
  }
}
