/*
 * Supplies a fixed Fragment on demand: each get call runs it through
 * SearchBaseFragment.prepareFragment and returns that same instance.
 */
package io.fennotor.presentation.search;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

public final class FragmentProvider implements Supplier {
  public final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object get() {
    Fragment fragment = this.fragment;
    SearchBaseFragment.prepareFragment(fragment);
    return fragment;
  }
}
