/*
 * Assigns a SortMenuListener to the fragment's package-visible listener field, replacing any
 * earlier value.
 */
package io.fennotor.presentation.sortmenu;

import dagger.MembersInjector;

public final class SortMenuDialogFragment_MembersInjector implements e.b_2<SortMenuDialogFragment> {
  public static void injectListener(SortMenuDialogFragment instance, SortMenuListener listener) {
    instance.listener = listener;
  }
}
