/*
 * Sets DeleteAccountFragment's three injected fields, one static method per field. The fragment
 * reads all of them in onViewCreated, so they must be set before its view is created.
 */
package io.fennotor.presentation.settings.deleteaccount;

import e.b_2;

import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.DialogProgressController;

/**
 * Assigns DeleteAccountFragment's fields directly, so they must not become private.
 */
public final class DeleteAccountFragment_MembersInjector implements b_2<DeleteAccountFragment> {

  public static void injectViewModel(DeleteAccountFragment instance, DeleteAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(DeleteAccountFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * commonView is the progress dialog that the fragment shows and hides.
   */
  public static void injectCommonView(DeleteAccountFragment instance, DialogProgressController commonView) {
    instance.commonView = commonView;
  }
}
