/*
 * Fills five fields of a CommentFragment from providers: injectMembers takes one value from each
 * provider and hands it to a static setter that assigns one field, and the setters can also be
 * called directly with ready values.
 */
package io.fennotor.presentation.comment;

import com.bumptech.glide.RequestManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import io.fennotor.analytics.tracking.AnalyticsTracker;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentFragmentMembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentViewModel> viewModelProvider;

  private final Provider<ErrorHandler3> errorHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DialogProgressController> commonViewProvider;

  private final Provider<RequestManager> glideRequestManagerProvider;

  public CommentFragmentMembersInjector(Provider<CommentViewModel> viewModelProvider,
      Provider<ErrorHandler3> errorHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DialogProgressController> commonViewProvider,
      Provider<RequestManager> glideRequestManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.commonViewProvider = commonViewProvider;
    this.glideRequestManagerProvider = glideRequestManagerProvider;
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Each injection calls every provider's get() once, in the order of these lines.
    injectViewModel(instance, viewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    // injectFieldHelper writes the tracker into the fragment's analyticsTracker field.
    injectFieldHelper(instance, analyticsTrackerProvider.get());
    // The DialogProgressController goes into the dialogHelper field.
    injectCommonView(instance, commonViewProvider.get());
    injectGlideRequestManager(instance, glideRequestManagerProvider.get());
  }

  public static void injectViewModel(CommentFragment instance, CommentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectErrorHandler(CommentFragment instance, ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFieldHelper(CommentFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCommonView(CommentFragment instance,
      DialogProgressController commonViewProvider) {
    instance.dialogHelper = commonViewProvider;
  }

  public static void injectGlideRequestManager(CommentFragment instance, RequestManager model) {
    // The Glide RequestManager is stored in the field commentData.
    instance.commentData = model;
  }
}
