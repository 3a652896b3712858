/*
 * Turns each layout-change callback of one view into an Event with the old and new heights and
 * pushes it to each registered Listener's subject. The view listener is attached in the
 * constructor, reattached when the first listener is added, and detached once the last one is
 * removed.
 */
package io.fennotor.presentation.common;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the size of a view (the chat room's root): each time a layout changes its height (the
 * keyboard or a panel opening) the listeners get an event.
 */
public class LayoutChangeWatcher {

    private final View view;
    /**
     * Copy-on-write, so dispatch walks a snapshot even if listeners are added or removed during
     * it.
     */
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private final View.OnLayoutChangeListener layoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                int height = bottom - top;
                int oldHeight = oldBottom - oldTop;
                // An event is sent on every callback, even when only the width or position moved,
                // and changed tells these cases apart. For example, a root going from 1800 to 1100
                // px gives changed true, 1800, 1100.
                Listener.Event event = new Listener.Event(height != oldHeight, oldHeight, height);
                for (Listener listener : listeners) {
                    listener.subject.onNext(event);
                }
            };

    public LayoutChangeWatcher(View view) {
        this.view = view;
        view.addOnLayoutChangeListener(layoutListener);
    }

    public void addListener(Listener listener) {
        // Removing first keeps the listener from being attached twice, since the constructor
        // already attached it.
        if (listeners.addIfAbsent(listener) && listeners.size() == 1) {
            view.removeOnLayoutChangeListener(layoutListener);
            view.addOnLayoutChangeListener(layoutListener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            view.removeOnLayoutChangeListener(layoutListener);
        }
    }

    /** The layout changes, as a stream. */
    public static class Listener {

        /**
         * A PublishSubject delivers only the events emitted after a subscription, so earlier
         * layouts are not replayed.
         */
        final io.reactivex.subjects.PublishSubject<Event> subject = io.reactivex.subjects.PublishSubject.create();

        public io.b.o<Event> events() {
            return io.b.o.of(subject);
        }

        /** One layout: whether the height changed, and the heights before and after. */
        public static class Event {

            private final boolean changed;
            private final int oldHeight;
            private final int newHeight;

            public Event(boolean changed, int oldHeight, int newHeight) {
                this.changed = changed;
                this.oldHeight = oldHeight;
                this.newHeight = newHeight;
            }

            public boolean isChanged() {
                return changed;
            }

            public int getOldHeight() {
                return oldHeight;
            }

            public int getNewHeight() {
                return newHeight;
            }
        }
    }
}
