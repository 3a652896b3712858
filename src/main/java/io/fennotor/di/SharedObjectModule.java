package io.fennotor.di;

import io.fennotor.presentation.common.base.DialogProgressController;

/**
 * The progress-dialog controller that the chat list, chat following and YouTube screens share with
 * the rest of the app.
 */
public abstract class SharedObjectModule {
    static DialogProgressController provideSharedObject() {
        return ApplicationModule.provideDialogProgressController();
    }
}
