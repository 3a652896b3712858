package io.fennotor.error;

import android.content.Context;

/**
 * The error handler the screens with a view take: handle(view, e) shows the message on that view.
 * It is the one ErrorHandler under another name, so it fits every field that takes ErrorHandler.
 */
public class ErrorHandler3 extends ErrorHandler {

    public ErrorHandler3() {
    }

    public ErrorHandler3(Context context) {
        super(context);
    }
}
