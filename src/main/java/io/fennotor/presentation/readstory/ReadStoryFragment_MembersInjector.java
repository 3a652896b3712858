package io.fennotor.presentation.readstory;

import dagger.MembersInjector;

import io.fennotor.presentation.common.base.DialogProgressController;

/**
 * Sets the fields bindViewModelEvents reads. Both must be set before onActivityCreated.
 */
public final class ReadStoryFragment_MembersInjector implements MembersInjector<ReadStoryFragment> {
  public static void injectDialogs(ReadStoryFragment instance,
      DialogProgressController dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectViewModel(ReadStoryFragment instance, ReadStoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
