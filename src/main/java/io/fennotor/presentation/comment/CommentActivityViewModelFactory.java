/*
 * Supplies a CommentViewModel for an activity: get() reads the activity and the view-model factory
 * from their providers at call time and passes both to the static provideCommentViewModel, which
 * delegates to CommentActivityViewModelProvider.obtainCommentViewModel.
 */
package io.fennotor.presentation.comment;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentActivityViewModelFactory implements Factory<CommentViewModel> {
  private final Provider<FragmentActivity> contextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CommentActivityViewModelFactory(Provider<FragmentActivity> contextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CommentViewModel get() {
    return provideCommentViewModel(contextProvider.get(), viewModelFactoryProvider.get());
  }

  public static CommentViewModel provideCommentViewModel(FragmentActivity context,
      ViewModelFactory viewModelFactory) {
    // A null result is turned into a NullPointerException carrying this message, so a missing view
    // model fails here instead of reaching the object that asked for it.
    return Preconditions.checkNotNull(
        CommentActivityViewModelProvider.obtainCommentViewModel(context, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
