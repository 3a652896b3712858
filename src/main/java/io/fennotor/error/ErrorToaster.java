package io.fennotor.error;

import android.content.Context;

/**
 * The error handler of the media screens, which show every error as a toast or snackbar. It is the
 * one ErrorHandler under another name, so it fits every field that takes ErrorHandler3.
 */
public class ErrorToaster extends ErrorHandler3 {

    public ErrorToaster() {
    }

    public ErrorToaster(Context context) {
        super(context);
    }
}
