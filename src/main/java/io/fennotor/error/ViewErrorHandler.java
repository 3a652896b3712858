package io.fennotor.error;

import android.content.Context;

/**
 * The error handler of the story details screen: handle(view, e) shows the message on that view.
 * It is the screens' error handler under the name the details screen injects.
 */
public class ViewErrorHandler extends ErrorHandler3 {

    public ViewErrorHandler() {
    }

    public ViewErrorHandler(Context context) {
        super(context);
    }
}
