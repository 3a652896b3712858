package io.fennotor.util;

import android.content.Context;

/**
 * dp to pixels; the same measure as DensityUtils.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
