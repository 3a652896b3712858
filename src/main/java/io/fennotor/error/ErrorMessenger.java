package io.fennotor.error;

import android.content.Context;

/**
 * The error handler that the viewer and the image picker call as a messenger. It is the one
 * ErrorHandler under another name, so it fits every field that takes ErrorHandler3.
 */
public class ErrorMessenger extends ErrorHandler3 {

    public ErrorMessenger() {
    }

    public ErrorMessenger(Context context) {
        super(context);
    }
}
