/*
 * Stores the given ErrorHandler3 in a ReportWarningDialogFragment's errorHandler field, replacing
 * any earlier value.
 */
package io.fennotor.presentation.report;

import e.b_2;
import io.fennotor.error.ErrorHandler3;

public final class ReportWarningDialogFragment_MembersInjector implements b_2<ReportWarningDialogFragment> {
  public static void injectErrorHandler(ReportWarningDialogFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
