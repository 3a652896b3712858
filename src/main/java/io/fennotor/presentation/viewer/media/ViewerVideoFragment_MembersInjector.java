/*
 * Static setters that write a ViewerVideoFragment's dependencies straight into its fields: the
 * view model, the Glide request manager, an RxPermissions instance stored in imageLoader, and a
 * DialogProgressController stored in playbackTracker. The setters are independent, so each field
 * stays unset until its own setter runs.
 */
package io.fennotor.presentation.viewer.media;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public final class ViewerVideoFragment_MembersInjector implements b_2<ViewerVideoFragment> {
  public static void injectViewerModel(ViewerVideoFragment instance,
      MediaViewerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRequestManager(ViewerVideoFragment instance,
      RequestManager requestManager) {
    instance.glideRequests = requestManager;
  }

  public static void injectListener(ViewerVideoFragment instance, com.tbruyelle.rxpermissions2.RxPermissions listener) {
    instance.imageLoader = listener;
  }

  public static void injectCommonDelegate(ViewerVideoFragment instance,
      DialogProgressController commonDelegate) {
    instance.playbackTracker = commonDelegate;
  }
}
