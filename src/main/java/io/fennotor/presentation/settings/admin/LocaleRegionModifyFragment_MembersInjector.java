package io.fennotor.presentation.settings.admin;

import e.b_2;

public final class LocaleRegionModifyFragment_MembersInjector implements b_2<LocaleRegionModifyFragment> {

  /**
   * Assigns the fragment's viewModel field directly, so it must not become private.
   */
  public static void injectViewModel(LocaleRegionModifyFragment instance, LocaleRegionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
