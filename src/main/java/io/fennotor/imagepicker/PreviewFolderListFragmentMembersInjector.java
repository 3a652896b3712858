/*
 * Assigns a MediaListViewModel into a MultiImagePickerPreviewFolderListFragment's viewModel field.
 * injectMembers takes the value from the provider. injectMediaListViewModel only delegates to
 * injectViewModel, so both names write the same field.
 */
package io.fennotor.imagepicker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PreviewFolderListFragmentMembersInjector implements MembersInjector<MultiImagePickerPreviewFolderListFragment> {

  public static void injectViewModel(MultiImagePickerPreviewFolderListFragment instance, MediaListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /** The name the component calls. */
  public static void injectMediaListViewModel(MultiImagePickerPreviewFolderListFragment instance, MediaListViewModel viewModel) {
    injectViewModel(instance, viewModel);
  }

  private final Provider<MediaListViewModel> viewModelProvider;

  public PreviewFolderListFragmentMembersInjector(Provider<MediaListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static PreviewFolderListFragmentMembersInjector create(Provider<MediaListViewModel> viewModelProvider) {
    return new PreviewFolderListFragmentMembersInjector(viewModelProvider);
  }

  /**
   * Asks the provider once per injection and only assigns the result; nothing is started here.
   */
  @Override
  public void injectMembers(MultiImagePickerPreviewFolderListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
