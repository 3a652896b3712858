/*
 * Static setters that fill EmailFragment's package-private viewModel, errorHandler and pushAdapter
 * fields. They must run before onActivityCreated, which dereferences viewModel and uses
 * errorHandler in its callbacks.
 */
package io.fennotor.presentation.email;

import e.b_2;

import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;

public final class EmailFragment_MembersInjector implements b_2<EmailFragment> {
  public static void injectViewModel(EmailFragment instance, EmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(EmailFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPushAdapter(EmailFragment instance, LifecycleHelper pushAdapter) {
    instance.pushAdapter = pushAdapter;
  }
}
