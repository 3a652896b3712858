/*
 * Single static setter that writes the given ErrorHandler3, null included, into the warning
 * dialog's package-visible errorHandler field.
 */
package io.fennotor.presentation.report.reportuser;

import e.b_2;

import io.fennotor.error.ErrorHandler3;

public final class ReportUserWarningDialogFragment_MembersInjector implements b_2<ReportUserWarningDialogFragment> {
  public static void injectErrorHandler(ReportUserWarningDialogFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
