/*
 * Supplies the MomentInfiniteFragment for the path that skips the server load. It always passes
 * false for hasMoments, along with the stored list type and referrer channel.
 */
package io.fennotor.presentation.moment;

import androidx.fragment.app.Fragment;

final class FallbackFragmentSupplier<T> implements com.annimon.stream.function.Supplier<Fragment> {
  final int listType;
  final String referrerChannel;

  @Override
  public final MomentInfiniteFragment get() {
    return MomentInfiniteFragment.Companion.newInstance(listType, false, referrerChannel);
  }

  FallbackFragmentSupplier(int listType, String referrerChannel) {
    this.listType = listType;
    this.referrerChannel = referrerChannel;
  }
}
