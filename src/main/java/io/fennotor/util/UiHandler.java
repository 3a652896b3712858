package io.fennotor.util;

/**
 * Delayed work on the main thread (hiding hints, scrolling a chat).
 */
public class UiHandler {

    private UiHandler() {
    }

    public static void postDelayed(Runnable action, long delayMillis) {
        HandlerUtils.postDelayed(action, delayMillis);
    }
}
