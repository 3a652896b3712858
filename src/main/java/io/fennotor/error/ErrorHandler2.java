package io.fennotor.error;

import android.content.Context;

/**
 * The error handler of the image picker screens; one with ErrorHandler. It is the one ErrorHandler
 * under another name, so it fits every field that takes ErrorHandler.
 */
public class ErrorHandler2 extends ErrorHandler {

    public ErrorHandler2() {
    }

    public ErrorHandler2(Context context) {
        super(context);
    }
}
