package io.fennotor.error;

import android.content.Context;

/**
 * The error handler of the export and my-story screens. It is the one ErrorHandler under
 * another name, so it fits every field that takes ErrorHandler3.
 */
public class ErrorAlertHandler extends ErrorHandler3 {

    public ErrorAlertHandler() {
    }

    public ErrorAlertHandler(Context context) {
        super(context);
    }
}
