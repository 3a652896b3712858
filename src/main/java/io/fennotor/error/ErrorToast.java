package io.fennotor.error;

import android.view.View;

/**
 * Shows an error on a screen. The view only tells where the message belongs; without one the
 * message still goes out as a toast.
 */
public interface ErrorToast {
    void handle(View view, Throwable e);

    void show(View view, Throwable e);
}
