/*
 * Shared Supplier that creates a new PickSelectFragment through newInstance(false) on every get(),
 * for PickReselectActivity to add.
 */
package io.fennotor.presentation.pickselect;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

final class PickReselectFragmentProvider<T> implements Supplier<Fragment> {

   public static final PickReselectFragmentProvider INSTANCE = new PickReselectFragmentProvider<>();

   @Override
   public final PickSelectFragment get() {
      return PickSelectFragment.Companion.newInstance(false);
   }
}
