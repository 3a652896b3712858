package io.fennotor.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * A colour picked by a key, the same colour for the same key (profile placeholders).
 */
public class HashUtils {

    private static final int[] COLORS = {
            Color.parseColor("#ff8a80"),
            Color.parseColor("#ffd180"),
            Color.parseColor("#a7d676"),
            Color.parseColor("#80d8ff"),
            Color.parseColor("#8c9eff"),
            Color.parseColor("#ea80fc"),
            Color.parseColor("#b0bec5"),
    };

    private HashUtils() {
    }

    public static ColorDrawable colorOf(String key) {
        int hash = key == null ? 0 : key.hashCode();
        return new ColorDrawable(COLORS[Math.floorMod(hash, COLORS.length)]);
    }
}
