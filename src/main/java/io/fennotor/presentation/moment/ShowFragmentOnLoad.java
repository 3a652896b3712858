/*
 * Consumer that shows MomentInfiniteFragment in MomentInfiniteActivity once loading reports in. It
 * ignores the Boolean it receives and sets hasMoments from whether the view model's moment metas
 * are non-null at that moment. It then passes itself to FragmentSupplier, which reads the stored
 * list type and referrer channel from it.
 */
package io.fennotor.presentation.moment;

import io.reactivex.functions.Consumer;

import io.fennotor.util.FragmentUtils;

final class ShowFragmentOnLoad<T> implements Consumer<Boolean> {
  final MomentInfiniteActivity activity;
  final int listType;
  final String referrerChannel;

  @Override
  public final void accept(Boolean loaded) {
    boolean hasMoments = activity.getMomentInfiniteViewModel().getMomentMetas() != null;
    FragmentUtils.showFragment(
        activity.getSupportFragmentManager(),
        android.R.id.content,
        "MomentInfiniteFragment", // fragment 의 tag 지정
        new FragmentSupplier<>(this, hasMoments));
  }

  ShowFragmentOnLoad(MomentInfiniteActivity activity, int listType, String referrerChannel) {
    this.activity = activity;
    this.listType = listType;
    this.referrerChannel = referrerChannel;
  }
}
