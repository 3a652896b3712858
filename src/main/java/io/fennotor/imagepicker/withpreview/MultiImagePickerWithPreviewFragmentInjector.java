/*
 * Dagger members injector for MultiImagePickerWithPreviewFragment. It holds six providers, and
 * injectMembers pulls one value from each and writes it into a field of the fragment through a
 * static inject method. The static methods also work on their own. Several of them write to fields
 * whose names differ from the method names, so check the assignment inside each one before relying
 * on its name. Each provider is queried once per injection, and nothing is kept between calls.
 */
package io.fennotor.imagepicker.withpreview;

import javax.inject.Provider;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorMessenger;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class MultiImagePickerWithPreviewFragmentInjector implements MembersInjector<MultiImagePickerWithPreviewFragment> {
    public static void injectErrorHandler(MultiImagePickerWithPreviewFragment multiImagePickerWithPreviewFragment, ErrorHandler errorHandler) {
        multiImagePickerWithPreviewFragment.errorHandler = errorHandler;
    }

    /**
     * Stores the ErrorMessenger in the fragment's messenger field.
     */
    public static void injectErrorLogger(MultiImagePickerWithPreviewFragment multiImagePickerWithPreviewFragment, ErrorMessenger errorMessenger) {
        multiImagePickerWithPreviewFragment.messenger = errorMessenger;
    }

    /**
     * The DialogProgressController goes into the fragment's navigator field.
     */
    public static void injectEventBus(MultiImagePickerWithPreviewFragment multiImagePickerWithPreviewFragment, DialogProgressController dialogProgressController) {
        multiImagePickerWithPreviewFragment.navigator = dialogProgressController;
    }

    /**
     * The Glide RequestManager goes into the glideRequests field.
     */
    public static void injectGlideManager(MultiImagePickerWithPreviewFragment multiImagePickerWithPreviewFragment, RequestManager requestManager) {
        multiImagePickerWithPreviewFragment.glideRequests = requestManager;
    }

    /**
     * The LifecycleHelper lands in the fragment's viewModelFactory field.
     */
    public static void injectTracker(MultiImagePickerWithPreviewFragment multiImagePickerWithPreviewFragment, LifecycleHelper lifecycleHelper) {
        multiImagePickerWithPreviewFragment.viewModelFactory = lifecycleHelper;
    }

    /**
     * Assigns the instance exactly as given; the field takes whatever the caller passes.
     */
    public static void injectViewModel(MultiImagePickerWithPreviewFragment multiImagePickerWithPreviewFragment, MediaListViewModel mediaListViewModel) {
        multiImagePickerWithPreviewFragment.viewModel = mediaListViewModel;
    }

    /**
     * One provider per injected field, each read only inside injectMembers.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ErrorMessenger> errorMessengerProvider;
    private final Provider<DialogProgressController> dialogProgressControllerProvider;
    private final Provider<RequestManager> requestManagerProvider;
    private final Provider<LifecycleHelper> lifecycleHelperProvider;
    private final Provider<MediaListViewModel> mediaListViewModelProvider;

    /**
     * The constructor only stores the providers; no provider is called until injectMembers runs.
     */
    public MultiImagePickerWithPreviewFragmentInjector(Provider<ErrorHandler> errorHandlerProvider, Provider<ErrorMessenger> errorMessengerProvider, Provider<DialogProgressController> dialogProgressControllerProvider, Provider<RequestManager> requestManagerProvider, Provider<LifecycleHelper> lifecycleHelperProvider, Provider<MediaListViewModel> mediaListViewModelProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.errorMessengerProvider = errorMessengerProvider;
        this.dialogProgressControllerProvider = dialogProgressControllerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.lifecycleHelperProvider = lifecycleHelperProvider;
        this.mediaListViewModelProvider = mediaListViewModelProvider;
    }

    public static MultiImagePickerWithPreviewFragmentInjector create(Provider<ErrorHandler> errorHandlerProvider, Provider<ErrorMessenger> errorMessengerProvider, Provider<DialogProgressController> dialogProgressControllerProvider, Provider<RequestManager> requestManagerProvider, Provider<LifecycleHelper> lifecycleHelperProvider, Provider<MediaListViewModel> mediaListViewModelProvider) {
        return new MultiImagePickerWithPreviewFragmentInjector(errorHandlerProvider, errorMessengerProvider, dialogProgressControllerProvider, requestManagerProvider, lifecycleHelperProvider, mediaListViewModelProvider);
    }

    @Override
    public void injectMembers(MultiImagePickerWithPreviewFragment instance) {
        // Fields are written in this fixed order: errorHandler, messenger, navigator,
        // glideRequests, viewModelFactory, then viewModel. If a provider throws, the fields after
        // it stay as they were.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectErrorLogger(instance, errorMessengerProvider.get());
        injectEventBus(instance, dialogProgressControllerProvider.get());
        injectGlideManager(instance, requestManagerProvider.get());
        injectTracker(instance, lifecycleHelperProvider.get());
        injectViewModel(instance, mediaListViewModelProvider.get());
    }
}
