package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import e.d.i_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FragmentBlogViewModelFactoryAlt implements d_2<TalkViewerViewModel> {
  public static TalkViewerViewModel provideBlogViewModelFromFragmentAlt(Fragment fragment,
       ViewModelFactory viewModelFactory) {
    // Throws if the fragment is detached, because the lookup uses requireActivity(). The message
    // states the no-null rule.
    TalkViewerViewModel viewModel = RequireActivityViewModelsAlt.getBlogViewModelAlt(fragment, viewModelFactory);
    i_2.c(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}
