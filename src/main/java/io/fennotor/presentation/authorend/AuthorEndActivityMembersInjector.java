/*
 * Assigns the activity's viewModel field. onCreate reads that field right after
 * ActivityInjector.inject, so the assignment has to have happened by then.
 */
package io.fennotor.presentation.authorend;

import e.b_2;

public final class AuthorEndActivityMembersInjector implements b_2<AuthorEndActivity> {
  public static void injectViewModel(AuthorEndActivity instance,
                                     AuthorEndViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
