package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that survives the "pointerIndex out of range" errors multi-touch zoom views inside
 * it cause (the touch is dropped instead of crashing), and whose swiping can be switched off
 * ({@link #setPagingEnabled(boolean)}).
 */
public class ViewPagerFixed extends ViewPager {

    private boolean pagingEnabled = true;

    public ViewPagerFixed(@NonNull Context context) {
        super(context);
    }

    public ViewPagerFixed(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** addOnPageChangeListener under the name the pager's callers use. */
    public void a(@NonNull OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    /** addOnPageChangeListener under the name the pager's callers use. */
    public void c(@NonNull OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    /** removeOnPageChangeListener under the name the pager's callers use. */
    public void J(@NonNull OnPageChangeListener listener) {
        removeOnPageChangeListener(listener);
    }
}
