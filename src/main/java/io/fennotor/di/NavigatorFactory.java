package io.fennotor.di;

import io.fennotor.presentation.common.base.DialogProgressController;

/**
 * Provides the progress-dialog controller that the search and home screens keep as their navigator.
 */
public final class NavigatorFactory implements e.d.d_2<DialogProgressController> {
  public static DialogProgressController provideNavigator() {
    DialogProgressController controller = ApplicationModule.provideDialogProgressController();
    dagger.internal.Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }

  @Override
  public DialogProgressController get() {
    return provideNavigator();
  }
}
