/*
 * Static setters that assign injected dependencies straight into ViewerImageFragment's
 * package-visible fields, one field per call.
 */
package io.fennotor.presentation.viewer.media;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import io.fennotor.presentation.viewer.MediaViewerViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ViewerImageFragmentInjector {
  public static void injectViewModel(ViewerImageFragment instance, MediaViewerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(ViewerImageFragment instance, RxPermissions imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The component's name for injectImageLoader.
   */
  public static void injectNavigator(ViewerImageFragment instance, RxPermissions navigator) {
    instance.imageLoader = navigator;
  }

  public static void injectGlideRequests(ViewerImageFragment instance,
      RequestManager glideRequests) {
    instance.glideRequests = glideRequests;
  }
}
