package io.fennotor.presentation.verify;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Sets the phone verification fragment's view model (its own, from the view model factory) and
 * its progress dialog controller. Both must be set before its view is created.
 */
public final class PhoneVerifyFragment_MembersInjector {
  private PhoneVerifyFragment_MembersInjector() {
  }

  public static void injectPhoneVerifyViewModel(PhoneVerifyFragment instance, PhoneVerifyViewModel viewModel) {
    instance.phoneVerifyViewModel = viewModel;
  }

  public static void injectProgressDialogFragmentController(PhoneVerifyFragment instance,
      DialogProgressController controller) {
    instance.progressDialogFragmentController = controller;
  }

  /**
   * The view model of the fragment itself, so an embedded and a full-screen verification each
   * keep their own step.
   */
  public static PhoneVerifyViewModel provideViewModel(PhoneVerifyFragment fragment, ViewModelFactory viewModelFactory) {
    return ViewModelProviders.of(fragment, viewModelFactory).get(PhoneVerifyViewModel.class);
  }
}
