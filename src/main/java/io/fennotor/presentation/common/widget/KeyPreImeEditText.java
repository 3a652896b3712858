/*
 * An EditText that lets one registered listener see key events before the input method does. The
 * listener runs first. Only when it is absent or returns false does the default pre-IME handling
 * run.
 */
package io.fennotor.presentation.common.widget;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class KeyPreImeEditText extends AppCompatEditText {

    /**
     * Holds at most one listener. Each call to setOnKeyPreImeListener replaces it, and passing
     * null turns it off.
     */
    private OnKeyPreImeListener keyPreImeListener;

    public interface OnKeyPreImeListener {
        boolean onKey(int keyCode, KeyEvent event);
    }

    public KeyPreImeEditText(Context context) {
        super(context);
    }

    public KeyPreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyPreImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A true from the listener short-circuits the `||`, so super.onKeyPreIme is skipped. The
        // event then counts as consumed.
        return keyPreImeListener != null && keyPreImeListener.onKey(keyCode, event) || super.onKeyPreIme(keyCode, event);
    }

    public void setOnKeyPreImeListener(OnKeyPreImeListener keyPreImeListener) {
        this.keyPreImeListener = keyPreImeListener;
    }

}
