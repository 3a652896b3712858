/*
 * Static setters that write the error handler, media picker, progress controller and TalkViewModel
 * into TalkSelectFragmentDialog fields, each overwriting one field. Method and field names differ:
 * injectFragmentHelper sets mediaPickerLauncher and injectProgressHandler sets dialogLauncher.
 */
package io.fennotor.presentation.talk;

import e.b_2;

import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImagePicker;

public final class TalkSelectFragmentDialogInjector implements b_2<TalkSelectFragmentDialog> {
    public static void injectErrorHandler(TalkSelectFragmentDialog talkSelectFragmentDialog,
                                          ErrorHandler3 errorHandler3) {
        talkSelectFragmentDialog.errorHandler = errorHandler3;
    }

    public static void injectFragmentHelper(TalkSelectFragmentDialog talkSelectFragmentDialog,
                                            ImagePicker imagePicker) {
        talkSelectFragmentDialog.mediaPickerLauncher = imagePicker;
    }

    public static void injectProgressHandler(TalkSelectFragmentDialog talkSelectFragmentDialog,
                                             DialogProgressController progressHandler) {
        talkSelectFragmentDialog.dialogLauncher = progressHandler;
    }

    /**
     * The dialog's viewModel is a TalkViewModel, the class built by TalkViewModelFactory, not
     * TalkViewModel2 or TalkViewModel3.
     */
    public static void injectViewModel(TalkSelectFragmentDialog talkSelectFragmentDialog,
                                       TalkViewModel talkViewModel) {
        talkSelectFragmentDialog.viewModel = talkViewModel;
    }
}
