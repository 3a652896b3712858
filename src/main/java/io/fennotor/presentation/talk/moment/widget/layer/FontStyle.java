package io.fennotor.presentation.talk.moment.widget.layer;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The font of a text entity: its color, its size as a fraction of the paper's width, and its
 * typeface.
 */
public class FontStyle {

    private int color = Color.WHITE;
    private float size = 0.075f;
    private Typeface typeface = Typeface.DEFAULT_BOLD;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
