/*
 * Clamps a showing popup so it lies within the window's visible display frame. show() only runs
 * this clamp and does not show the popup.
 */
package io.fennotor.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Helpers for popups already on screen.
 */
public class PopupUtils {

    private PopupUtils() {
    }

    /** Moves a showing popup back inside the visible screen when part of it sticks out. */
    public static void keepInsideScreen(PopupWindow popup) {
        if (popup == null || !popup.isShowing()) {
            return;
        }
        View content = popup.getContentView();
        if (content == null) {
            return;
        }
        View root = content.getRootView();
        Rect screen = new Rect();
        root.getWindowVisibleDisplayFrame(screen);
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        // The root's laid-out size is used, falling back to the popup's requested size while the
        // root has no size yet.
        int width = root.getWidth() > 0 ? root.getWidth() : popup.getWidth();
        int height = root.getHeight() > 0 ? root.getHeight() : popup.getHeight();
        // min keeps the right edge on screen, then max keeps the left edge; e.g. a screen from 0
        // to 1080, x 900 and width 300 gives min(900, 780) = 780.
        int x = Math.max(screen.left, Math.min(location[0], screen.right - width));
        int y = Math.max(screen.top, Math.min(location[1], screen.bottom - height));
        if (x != location[0] || y != location[1]) {
            popup.update(x, y, -1, -1);
        }
    }

    public static void show(PopupWindow popup) {
        keepInsideScreen(popup);
    }
}
