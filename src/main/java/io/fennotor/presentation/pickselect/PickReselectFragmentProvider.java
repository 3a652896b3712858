package io.fennotor.presentation.pickselect;

import androidx.fragment.app.Fragment;

import d.d.a.j.j_2;

/**
 * Each get() makes a new fragment. Only the INSTANCE is shared.
 */
final class PickReselectFragmentProvider<T> implements j_2<Fragment> {

   public static final PickReselectFragmentProvider INSTANCE = new PickReselectFragmentProvider<>();

   @Override
   public final PickSelectFragment get() {
      return PickSelectFragment.Companion.newInstance(false);
   }
}
