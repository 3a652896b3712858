/*
 * Single static setter that writes the given ErrorHandler3, null included, into the fragment's
 * package-visible errorHandler field.
 */
package io.fennotor.presentation.report.reportuser;

import e.b_2;

import io.fennotor.error.ErrorHandler3;

public final class ReportUserMenuDialogFragment_MembersInjector implements b_2<ReportUserMenuDialogFragment> {
  public static void injectErrorHandler(ReportUserMenuDialogFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
