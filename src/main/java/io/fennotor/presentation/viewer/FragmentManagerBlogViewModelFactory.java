/*
 * Supplies the TalkViewerViewModel held by a given FragmentActivity via
 * FragmentManagerViewModels.getBlogViewModel; although the parameter is named fragment, the owner
 * is an activity.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.FragmentActivity;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentManagerBlogViewModelFactory implements d_2<TalkViewerViewModel> {
  public static TalkViewerViewModel provideBlogViewModel(FragmentActivity fragment,
       ViewModelFactory viewModelFactory) {
    TalkViewerViewModel viewModel = FragmentManagerViewModels.getBlogViewModel(fragment, viewModelFactory);
    // Throws NullPointerException with this message when the lookup yields null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
