/*
 * Static setters that store dependencies in a TalkViewerDownloadDialogFragment's fields; the calls
 * are independent, and each keeps its argument as given.
 */
package io.fennotor.presentation.viewer;

import e.b_2;

public final class ViewerDownloadDialogInjector implements b_2<TalkViewerDownloadDialogFragment> {
  public static void injectDownloadTarget(TalkViewerDownloadDialogFragment object, com.tbruyelle.rxpermissions2.RxPermissions downloadTarget) {
    // The RxPermissions instance is kept under downloadTarget.
    object.downloadTarget = downloadTarget;
  }

  public static void injectDownloadHelper(TalkViewerDownloadDialogFragment object, TalkViewerViewModel downloadHelper) {
    object.downloadHelper = downloadHelper;
  }

  public static void injectController(TalkViewerDownloadDialogFragment object, StoryViewerViewModel controller) {
    object.controller = controller;
  }
}
