package io.fennotor.error;

import android.content.Context;

/**
 * The error handler of the author and detail screens. It is the one ErrorHandler under
 * another name, so it fits every field that takes ErrorHandler3.
 */
public class ErrorViewHandler extends ErrorHandler3 {

    public ErrorViewHandler() {
    }

    public ErrorViewHandler(Context context) {
        super(context);
    }
}
