package io.fennotor.util;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.functions.Action;

/**
 * Runs code on the main thread.
 */
public class HandlerUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Queues the action on the main thread, after what is queued already. */
    public static void post(Runnable action) {
        MAIN.post(action);
    }

    public static void postOnUiThread(Runnable action) {
        post(action);
    }

    public static void postDelayed(Runnable action, long delayMillis) {
        MAIN.postDelayed(action, delayMillis);
    }

    /** Runs the action now when on the main thread, else queues it there. */
    public static void runOnMainThread(Runnable action) {
        if (isMainThread()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }

    public static void runOnUiThread(Runnable action) {
        runOnMainThread(action);
    }

    /** Runs the action at once; a failure is logged and goes no further. */
    public static void runSafely(Action action) {
        try {
            action.run();
        } catch (Throwable e) {
            Logger.error(e);
        }
    }
}
