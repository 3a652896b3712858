package io.fennotor.error;

import android.content.Context;

/**
 * The error handler the talk editor shows its errors on the screen with. It is the one ErrorHandler
 * under another name, so it fits every field that takes ErrorHandler3.
 */
public class SnackbarErrorHandler extends ErrorHandler3 {

    public SnackbarErrorHandler() {
    }

    public SnackbarErrorHandler(Context context) {
        super(context);
    }
}
