/*
 * Fills the view model field of a CommentActivity: injectMembers asks the provider for a
 * CommentViewModel and hands it to the static injectViewModel, which writes it straight into the
 * activity's field.
 */
package io.fennotor.presentation.comment;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentActivityMembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentViewModel> viewModelProvider;

  public CommentActivityMembersInjector(Provider<CommentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CommentActivity instance, CommentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
