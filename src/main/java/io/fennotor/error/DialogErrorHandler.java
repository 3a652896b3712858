package io.fennotor.error;

import android.content.Context;

/**
 * The error handler of the dialog screens. It is the one ErrorHandler under
 * another name, so it fits every field that takes ErrorViewHandler.
 */
public class DialogErrorHandler extends ErrorViewHandler {

    public DialogErrorHandler() {
    }

    public DialogErrorHandler(Context context) {
        super(context);
    }
}
