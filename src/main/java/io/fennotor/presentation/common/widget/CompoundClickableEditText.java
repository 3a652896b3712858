/*
 * An EditText that reports taps on its compound drawables through a listener. A gesture detector
 * fed from onTouchEvent recognizes single taps and checks which drawable's region holds the tap.
 * It passes that drawable's index to the listener: 0 left, 1 top, 2 right, 3 bottom. A tap the
 * detector claims is turned into a cancel before the base EditText sees it.
 */
package io.fennotor.presentation.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.view.GestureDetectorCompat;

public class CompoundClickableEditText extends AppCompatEditText {
    private CompoundClickListener clickListener;
    private GestureDetectorCompat gestureDetector;

    public CompoundClickableEditText(Context context, AttributeSet attrs) {
        // Defaults to the platform edit text style, so the view inflated from XML looks like a
        // plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CompoundClickableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            // Builds the tappable region for one side. Left and top use their whole compound
            // padding strip; right and bottom measure back from the far edge by the drawable size
            // plus the compound padding. Example: width 400, a right drawable 48 wide and right
            // compound padding 64 give x from 288 to 400 across the full height.
            private Rect getCompoundBounds(int which) {
                Rect bounds = null;

                switch (which) {
                    case 0:
                        bounds = new Rect(0, 0, getCompoundPaddingLeft(), getHeight());
                        break;
                    case 1:
                        bounds = new Rect(0, 0, getWidth(), getCompoundPaddingTop());
                        break;
                    case 2:
                        bounds= new Rect(
                                getWidth() - getCompoundDrawables()[2].getBounds().width() - getCompoundPaddingRight(),
                                0,
                                getWidth(),
                                getHeight()
                        );
                        break;
                    case 3:
                        bounds = new Rect(
                                0,
                                getHeight() - getCompoundDrawables()[3].getBounds().height() - getCompoundPaddingBottom(),
                                getWidth(),
                                getHeight()
                        );
                        break;
                    default: break;
                }

                // Indexes outside 0 to 3 return null; onSingleTapUp only passes the four indexes
                // of the getCompoundDrawables array.
                return bounds;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();

                // Sides are checked in left, top, right, bottom order, and the first present
                // drawable whose region holds the tap wins. The tap counts as handled even when no
                // listener is set.
                for (int i = 0; i < getCompoundDrawables().length; i++) {
                    Drawable compoundDrawable = getCompoundDrawables()[i];
                    // The null check must come first because the right and bottom regions read the
                    // drawable's own bounds.
                    if (compoundDrawable != null && getCompoundBounds(i).contains(x, y)) {
                        if (clickListener != null) {
                            clickListener.onCompoundClick(i);
                        }

                        return true;
                    }
                }

                return super.onSingleTapUp(e);
            }
        };

        gestureDetector = new GestureDetectorCompat(context, gestureListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            // The event is changed to a cancel so the base EditText drops the gesture instead of
            // also handling it as a normal tap; unclaimed events pass through unchanged.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }

    public void setOnCompoundClickListener(CompoundClickListener listener) {
        this.clickListener = listener;
    }

    public interface CompoundClickListener {
        void onCompoundClick(int which);
    }
}
