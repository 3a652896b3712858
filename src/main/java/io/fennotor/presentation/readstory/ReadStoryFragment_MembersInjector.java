/*
 * Static setters for ReadStoryFragment's package-private dialogs and viewModel fields; both must
 * be set before onActivityCreated, where bindViewModelEvents uses them.
 */
package io.fennotor.presentation.readstory;

import dagger.MembersInjector;

import io.fennotor.presentation.common.base.DialogProgressController;

public final class ReadStoryFragment_MembersInjector implements e.b_2<ReadStoryFragment> {
  public static void injectDialogs(ReadStoryFragment instance,
      DialogProgressController dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectViewModel(ReadStoryFragment instance, ReadStoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
