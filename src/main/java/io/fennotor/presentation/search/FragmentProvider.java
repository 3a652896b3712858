package io.fennotor.presentation.search;

import androidx.fragment.app.Fragment;

import d.d.a.j.j_2;

/**
 * Wraps one fragment instance.
 */
public final class FragmentProvider implements j_2 {
  public final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns that same instance on every call, passing it through
   * SearchBaseFragment.prepareFragment each time.
   */
  @Override
  public final Object get() {
    Fragment fragment = this.fragment;
    SearchBaseFragment.prepareFragment(fragment);
    return fragment;
  }
}
