/*
 * One shared color filter that draws translucent black, alpha 0x33, over a drawable's existing
 * pixels with SRC_ATOP; TalkViewHolderYoutube shades selected posters with it.
 */
package io.fennotor.presentation.talk;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class TalkColorFilters {
    public static final ColorFilter shadowFilter = new PorterDuffColorFilter(Color.parseColor("#33000000"), PorterDuff.Mode.SRC_ATOP);
}
