/*
 * Assigns each of the fragment's three @Inject fields directly, one static method per field, for
 * dependency injection code to call.
 */
package io.fennotor.presentation.media;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import io.fennotor.error.ErrorToast;

public final class VideoHomeFragment_MembersInjector {
    public static void injectRequestManager(VideoHomeFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectErrorToast(VideoHomeFragment instance, ErrorToast errorToast) {
        instance.errorToast = errorToast;
    }

    /**
     * This fills videoHomeViewModel, which onViewCreated and onBackPressed dereference, so it must
     * run before either of them.
     */
    public static void injectViewModel(VideoHomeFragment instance, VideoHomeViewModel viewModel) {
        instance.videoHomeViewModel = viewModel;
    }
}
