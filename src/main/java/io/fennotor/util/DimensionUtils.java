package io.fennotor.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to pixels and the screen size; the same measures as DensityUtils.
 */
public class DimensionUtils {

    private DimensionUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static ScreenSize screenSize(Context context) {
        DisplayMetrics metrics = DensityUtils.metrics(context);
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    /** Screen width and height in pixels. */
    public static class ScreenSize extends DensityUtils.ScreenSize {
        public ScreenSize(int width, int height) {
            super(width, height);
        }
    }
}
