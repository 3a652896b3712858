/*
 * Supplies a CommentViewModel for a fragment: get() reads the fragment and the view-model factory
 * from their providers and passes them to provideCommentViewModel, which delegates to
 * CommentFragmentViewModelProvider.obtainCommentViewModel.
 */
package io.fennotor.presentation.comment;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentFragmentViewModelFactory implements Factory<CommentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CommentFragmentViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public CommentViewModel get() {
    return provideCommentViewModel(fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static CommentViewModel provideCommentViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    // Rejects a null result with a NullPointerException carrying this message, so a missing view
    // model fails here rather than later in the fragment.
    return Preconditions.checkNotNull(
        CommentFragmentViewModelProvider.obtainCommentViewModel(fragment, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
