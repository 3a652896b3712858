/*
 * Sets the three injected fields of MultiImagePickerFolderListFragment by plain assignment, taking
 * each value from its provider in injectMembers. The static inject methods can set one field on
 * its own, and injectMembers calls them in the order view model, request manager, lifecycle
 * helper. Injection must finish before onViewCreated, which uses viewModel and requestManager
 * without null checks.
 */
package io.fennotor.imagepicker;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import io.fennotor.extension.aac.LifecycleHelper;

import javax.inject.Provider;

/**
 * Direct field assignment, so the fields stay non-private and in this package. The preview folder
 * list shares these fields through its base class.
 */
public final class MultiImagePickerFolderListFragmentMembersInjector implements MembersInjector<MultiImagePickerFolderListFragment> {
  private final Provider<ImagePickerViewModel> viewModelProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<LifecycleHelper> lifecycleHelperProvider;

  public MultiImagePickerFolderListFragmentMembersInjector(Provider<ImagePickerViewModel> viewModelProvider,
      Provider<RequestManager> requestManagerProvider, Provider<LifecycleHelper> lifecycleHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.lifecycleHelperProvider = lifecycleHelperProvider;
  }

  public static MembersInjector<MultiImagePickerFolderListFragment> create(Provider<ImagePickerViewModel> viewModelProvider,
      Provider<RequestManager> requestManagerProvider, Provider<LifecycleHelper> lifecycleHelperProvider) {
    return new MultiImagePickerFolderListFragmentMembersInjector(viewModelProvider, requestManagerProvider, lifecycleHelperProvider);
  }

  @Override
  public void injectMembers(MultiImagePickerFolderListFragment instance) {
    // Each provider is asked once per injected fragment, at the moment injectMembers runs.
    injectViewModel(instance, viewModelProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectLifecycleHelper(instance, lifecycleHelperProvider.get());
  }

  public static void injectViewModel(MultiImagePickerFolderListFragment instance, ImagePickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRequestManager(MultiImagePickerFolderListFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectLifecycleHelper(MultiImagePickerFolderListFragment instance, LifecycleHelper lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }
}
