/*
 * Each get() returns the DialogProgressController from
 * ApplicationModule.provideDialogProgressController, and checkNotNull throws NullPointerException
 * if that method returns null, so callers never get null.
 */
package io.fennotor.di;

import io.fennotor.presentation.common.base.DialogProgressController;

public final class CommonServiceFactory implements e.d.d_2<DialogProgressController> {
  public static DialogProgressController provideService() {
    DialogProgressController controller = ApplicationModule.provideDialogProgressController();
    dagger.internal.Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }

  @Override
  public DialogProgressController get() {
    return provideService();
  }
}
