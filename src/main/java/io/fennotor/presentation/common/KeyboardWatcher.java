/*
 * Derives the soft keyboard state from the window's visible frame on each global layout of the
 * root view. It hands a KeyboardInfo to each registered KeyboardEvents, but only when the
 * visibility or height differs from the last one reported. The layout listener is added in the
 * constructor, re-added when the first receiver registers, and removed when the last receiver
 * leaves.
 */
package io.fennotor.presentation.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the soft keyboard of the window a view is in (see {@link BackPressHandler}) and tells the
 * registered {@link KeyboardEvents} when it appears, disappears or changes height.
 */
public class KeyboardWatcher {

    private final View rootView;
    private final CopyOnWriteArrayList<KeyboardEvents> receivers = new CopyOnWriteArrayList<>();
    private final Rect frame = new Rect();
    private boolean visible;
    /**
     * -1 is a height that onLayout never computes (it gives 0 or a positive gap), so the first
     * layout after a reset always reports.
     */
    private int height = -1;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::onLayout;

    public KeyboardWatcher(View view) {
        this.rootView = view.getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void register(KeyboardEvents events) {
        // addIfAbsent ignores duplicates. On the first receiver the listener is removed before it
        // is added, so it is never attached twice, and height is reset so the new receiver gets
        // the current state.
        if (receivers.addIfAbsent(events) && receivers.size() == 1) {
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(layoutListener);
            height = -1;
            observer.addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void unregister(KeyboardEvents events) {
        receivers.remove(events);
        if (receivers.isEmpty()) {
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            // A dead observer throws when a listener is removed from it, so the removal is skipped
            // then.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    private void onLayout() {
        rootView.getWindowVisibleDisplayFrame(frame);
        int rootHeight = rootView.getHeight();
        if (rootHeight <= 0) {
            return;
        }
        int hidden = rootHeight - frame.bottom;
        // The keyboard counts as up when more than 15% of the root height lies below the visible
        // frame. With a 2000 px root, a frame bottom of 1200 hides 800 px (more than 300) and
        // reports height 800; a bottom of 1900 hides 100 px and reports hidden with height 0.
        boolean nowVisible = hidden > rootHeight * 0.15f;
        int nowHeight = nowVisible ? hidden : 0;
        if (nowVisible == visible && nowHeight == height) {
            return;
        }
        visible = nowVisible;
        height = nowHeight;
        KeyboardInfo info = new KeyboardInfo(nowVisible, nowHeight);
        for (KeyboardEvents receiver : receivers) {
            receiver.subject.d(info);
        }
    }

    /** The keyboard changes, as a stream. */
    public static class KeyboardEvents {

        final g.a.m0.b_2<KeyboardInfo> subject = g.a.m0.b_2.c1();

        public g.a.p<KeyboardInfo> events() {
            return g.a.p.of(subject);
        }
    }

    /** Whether the keyboard is up, and its height in pixels. */
    public static class KeyboardInfo {

        private final boolean visible;
        private final int height;

        public KeyboardInfo(boolean visible, int height) {
            this.visible = visible;
            this.height = height;
        }

        public boolean isVisible() {
            return visible;
        }

        public int getHeight() {
            return height;
        }
    }
}
