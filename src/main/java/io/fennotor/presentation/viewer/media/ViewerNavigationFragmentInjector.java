/*
 * Assigns ViewerNavigationFragment's view model, RxPermissions instance and ErrorHandler3 by
 * writing its fields directly, so those fields must stay visible within this package. The calls
 * may run in any order, since each touches a distinct field.
 */
package io.fennotor.presentation.viewer.media;

import dagger.MembersInjector;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.viewer.MediaViewerViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ViewerNavigationFragmentInjector {
  public static void injectViewModel(ViewerNavigationFragment instance,
      MediaViewerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(ViewerNavigationFragment instance, RxPermissions imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(ViewerNavigationFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
