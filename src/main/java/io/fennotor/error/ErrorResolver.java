package io.fennotor.error;

import android.content.Context;

/**
 * The error handler of the login, export and my-story screens. It is the one ErrorHandler under
 * another name, so it fits every field that takes ErrorHandler3.
 */
public class ErrorResolver extends ErrorHandler3 {

    public ErrorResolver() {
    }

    public ErrorResolver(Context context) {
        super(context);
    }
}
