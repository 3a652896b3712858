/*
 * Fills a MultiImagePickerFragment's view model, Glide RequestManager and LifecycleHelper fields
 * from three providers. injectMembers assigns them in that order. injectGlide and
 * injectRequestManager both write the same glide field.
 */
package io.fennotor.imagepicker;

import com.bumptech.glide.k_2;

import dagger.MembersInjector;

import io.fennotor.extension.aac.LifecycleHelper;

public final class MultiImagePickerFragmentMembersInjector implements MembersInjector<MultiImagePickerFragment> {

  public static void injectLifecycleHelper(MultiImagePickerFragment instance, LifecycleHelper lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }

  public static void injectViewModel(MultiImagePickerFragment instance, ImagePickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGlide(MultiImagePickerFragment instance, k_2 glide) {
    instance.glide = glide;
  }

  /**
   * injectMembers uses this setter to fill the glide field.
   */
  public static void injectRequestManager(MultiImagePickerFragment instance, com.bumptech.glide.RequestManager requestManager) {
    instance.glide = requestManager;
  }

  private final javax.inject.Provider<ImagePickerViewModel> viewModelProvider;

  private final javax.inject.Provider<com.bumptech.glide.RequestManager> requestManagerProvider;

  private final javax.inject.Provider<LifecycleHelper> lifecycleHelperProvider;

  public MultiImagePickerFragmentMembersInjector(javax.inject.Provider<ImagePickerViewModel> viewModelProvider,
      javax.inject.Provider<com.bumptech.glide.RequestManager> requestManagerProvider,
      javax.inject.Provider<LifecycleHelper> lifecycleHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.lifecycleHelperProvider = lifecycleHelperProvider;
  }

  /**
   * No start-up call follows, unlike the view-model injectors; the fragment's fields are only
   * assigned.
   */
  @Override
  public void injectMembers(MultiImagePickerFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectLifecycleHelper(instance, lifecycleHelperProvider.get());
  }
}
