package io.fennotor.presentation.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the soft keyboard of the window a view is in: after each layout of the window's root it
 * compares the visible frame with the root's height, and when the keyboard appears, disappears or
 * changes height it tells its listeners. (The keyboard is what a back press closes first, hence the
 * name the screens know it by.) A difference of more than 15% of the root height counts as the
 * keyboard.
 */
public class BackPressHandler {

    private final View rootView;
    private final CopyOnWriteArrayList<BackPressListener> listeners = new CopyOnWriteArrayList<>();
    private final Rect frame = new Rect();
    private boolean shown;
    private int height = -1;
    private boolean attached;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayout;

    public BackPressHandler(View view) {
        this.rootView = view.getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        attached = true;
    }

    public void addListener(BackPressListener listener) {
        listeners.addIfAbsent(listener);
        if (!attached) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            attached = true;
        }
    }

    public void removeListener(BackPressListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            release();
        }
    }

    /** Same as {@link #addListener(BackPressListener)}. */
    public void register(BackPressListener listener) {
        addListener(listener);
    }

    /** Same as {@link #removeListener(BackPressListener)}. */
    public void unregister(BackPressListener listener) {
        removeListener(listener);
    }

    /** Stops watching the window. */
    public void release() {
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        attached = false;
    }

    private void onLayout() {
        rootView.getWindowVisibleDisplayFrame(frame);
        int rootHeight = rootView.getHeight();
        if (rootHeight <= 0) {
            return;
        }
        int hidden = rootHeight - frame.bottom;
        boolean nowShown = hidden > rootHeight * 0.15f;
        int nowHeight = nowShown ? hidden : 0;
        if (nowShown == shown && nowHeight == height) {
            return;
        }
        shown = nowShown;
        height = nowHeight;
        BackPressListener.Event event = new BackPressListener.Event(nowShown, nowHeight);
        for (BackPressListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /** Receives the keyboard changes of the handlers it is added to, as a stream. */
    public static class BackPressListener {

        private final g.a.m0.b_2<Event> events = g.a.m0.b_2.c1();

        void onEvent(Event event) {
            events.d(event);
        }

        /** The keyboard changes from now on. */
        public g.a.p<Event> getEvents() {
            return g.a.p.of(events);
        }

        /** Same as {@link #getEvents()}. */
        public g.a.p<Event> observe() {
            return getEvents();
        }

        /** A change of the keyboard: consumed means the keyboard is up. */
        public static class BackPressEvent {

            protected final boolean consumed;

            public BackPressEvent(boolean consumed) {
                this.consumed = consumed;
            }

            public boolean isConsumed() {
                return consumed;
            }

            public boolean isBackPressed() {
                return consumed;
            }
        }

        /** A change of the keyboard with its height in pixels (0 when it went away). */
        public static class Event extends BackPressEvent {

            private final int height;

            public Event(boolean shown, int height) {
                super(shown);
                this.height = height;
            }

            public boolean isShown() {
                return consumed;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
