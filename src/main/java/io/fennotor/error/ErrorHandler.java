package io.fennotor.error;

import android.content.Context;
import android.view.View;

import io.fennotor.ToastMessages;
import io.fennotor.util.Logger;

/**
 * The app's error handler. Without a view it shows one toast per error (see ErrorHandler4: a
 * network failure, the server's message, a client message or the generic text). With a view it
 * goes through ToastMessages, which picks a toast or a snackbar on that view with the same texts.
 * All the names the screens call (handle, report, show, showError, handleError, onError) are the
 * same action.
 */
public class ErrorHandler extends ErrorHandler4 implements ErrorToast {

    public ErrorHandler() {
    }

    public ErrorHandler(Context context) {
        this.context = context;
    }

    public void handle(Throwable e) {
        Logger.error(e);
        if (context == null) {
            // Nothing to show the message with: ErrorHandlerMembersInjector never ran.
            return;
        }
        accept(e);
    }

    @Override
    public void handle(View view, Throwable e) {
        if (view == null) {
            handle(e);
            return;
        }
        Logger.error(e);
        ToastMessages.createErrorMessage(view, e).show();
    }

    @Override
    public void show(View view, Throwable e) {
        handle(view, e);
    }

    public void showError(View view, Throwable e) {
        handle(view, e);
    }

    public void report(Throwable e) {
        handle(e);
    }

    public void handleError(Throwable e) {
        handle(e);
    }

    public void onError(Throwable e) {
        handle(e);
    }
}
