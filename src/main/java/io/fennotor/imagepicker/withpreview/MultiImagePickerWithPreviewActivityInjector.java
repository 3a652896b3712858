/*
 * Dagger members injector for MultiImagePickerWithPreviewActivity that fills its viewModel field
 * from a MediaListViewModel provider. injectMembers asks the provider for an instance and hands it
 * to the static injectViewModel, which can also be called directly with an instance already in
 * hand.
 */
package io.fennotor.imagepicker.withpreview;

import javax.inject.Provider;

import dagger.MembersInjector;

import io.fennotor.imagepicker.MediaListViewModel;

public final class MultiImagePickerWithPreviewActivityInjector implements MembersInjector<MultiImagePickerWithPreviewActivity> {
    public static void injectViewModel(MultiImagePickerWithPreviewActivity multiImagePickerWithPreviewActivity, MediaListViewModel mediaListViewModel) {
        multiImagePickerWithPreviewActivity.viewModel = mediaListViewModel;
    }

    private final Provider<MediaListViewModel> mediaListViewModelProvider;

    public MultiImagePickerWithPreviewActivityInjector(Provider<MediaListViewModel> mediaListViewModelProvider) {
        this.mediaListViewModelProvider = mediaListViewModelProvider;
    }

    public static MultiImagePickerWithPreviewActivityInjector create(Provider<MediaListViewModel> mediaListViewModelProvider) {
        return new MultiImagePickerWithPreviewActivityInjector(mediaListViewModelProvider);
    }

    @Override
    public void injectMembers(MultiImagePickerWithPreviewActivity instance) {
        // The provider is asked once per injectMembers call, so injecting the same activity again
        // stores whatever the provider returns at that moment.
        injectViewModel(instance, mediaListViewModelProvider.get());
    }
}
