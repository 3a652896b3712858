package io.fennotor.imagepicker.withpreview;

import dagger.MembersInjector;

import io.fennotor.imagepicker.MediaListViewModel;

public final class MultiImagePickerWithPreviewActivityInjector implements MembersInjector<MultiImagePickerWithPreviewActivity> {
    /**
     * Writes the field directly, so viewModel must not be private.
     */
    public static void injectViewModel(MultiImagePickerWithPreviewActivity multiImagePickerWithPreviewActivity, MediaListViewModel mediaListViewModel) {
        multiImagePickerWithPreviewActivity.viewModel = mediaListViewModel;
    }
}
