package io.fennotor.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of emoticons shown over an image story. A screen that hosts it implements
 * OnEmoticonListener.
 */
public class EmoticonLayout extends LinearLayout {

    /**
     * Implemented by the screens that host an EmoticonLayout.
     */
    public interface OnEmoticonListener {
    }

    public EmoticonLayout(Context context) {
        this(context, null);
    }

    public EmoticonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
