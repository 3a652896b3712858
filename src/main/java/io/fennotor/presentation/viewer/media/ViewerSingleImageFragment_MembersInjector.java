/*
 * Static setters that write a ViewerSingleImageFragment's view model, Glide request manager and
 * RxPermissions instance straight into its fields. injectListener stores the RxPermissions value
 * in the imageLoader field. Each setter overwrites whatever its field held and sets no other
 * field.
 */
package io.fennotor.presentation.viewer.media;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.presentation.viewer.MediaViewerViewModel;

public final class ViewerSingleImageFragment_MembersInjector implements b_2<ViewerSingleImageFragment> {
  public static void injectViewerModel(ViewerSingleImageFragment instance,
      MediaViewerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRequestManager(ViewerSingleImageFragment instance,
      RequestManager requestManager) {
    instance.glideRequests = requestManager;
  }

  public static void injectListener(ViewerSingleImageFragment instance, com.tbruyelle.rxpermissions2.RxPermissions listener) {
    instance.imageLoader = listener;
  }
}
