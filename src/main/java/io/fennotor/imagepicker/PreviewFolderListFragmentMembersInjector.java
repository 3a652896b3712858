package io.fennotor.imagepicker;

import dagger.MembersInjector;

public final class PreviewFolderListFragmentMembersInjector implements MembersInjector<MultiImagePickerPreviewFolderListFragment> {

  public static void injectViewModel(MultiImagePickerPreviewFolderListFragment instance, MediaListViewModel viewModel) {
    // Plain field write; viewModel must stay non-private for this to compile.
    instance.viewModel = viewModel;
  }
}
