package io.fennotor.error;

import android.content.Context;

/**
 * The error handler that the viewer screens and the detail screen report to. It is the one
 * ErrorHandler under another name, so it fits every field that takes ErrorMessenger.
 */
public class ErrorReporter extends ErrorMessenger {

    public ErrorReporter() {
    }

    public ErrorReporter(Context context) {
        super(context);
    }
}
