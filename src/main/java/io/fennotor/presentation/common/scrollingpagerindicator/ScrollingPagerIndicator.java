/*
 * Draws one dot per ViewPager page and keeps the row in step with that pager. attachToPager adds a
 * page-change listener and an adapter data observer. Page selection reaches setCurrentPosition and
 * adapter changes reach updateCount; both clamp the shared current index into the dot range and
 * then invalidate. onMeasure sizes the view for at most MAX_VISIBLE_DOTS dots. onDraw picks the
 * window of pages around the current one and shrinks an end dot when more pages lie beyond it.
 */
package io.fennotor.presentation.common.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Dots under a pager, one per page, the current page's dot in the selected color. With many pages
 * only a window of dots around the current page is drawn (at most {@link #MAX_VISIBLE_DOTS}),
 * and it scrolls as the pages change.
 */
public class ScrollingPagerIndicator extends View {

    public static final int MAX_VISIBLE_DOTS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    /**
     * ARGB colors: unselected dots default to a translucent white and the selected dot to opaque
     * white.
     */
    private int dotColor = 0x66FFFFFF;
    private int selectedDotColor = 0xFFFFFFFF;

    private ViewPager pager;
    private int dotCount;
    /**
     * Kept within 0..max(0, dotCount - 1) by both setters.
     */
    private int current;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentPosition(position);
        }
    };

    private final android.database.DataSetObserver dataObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics());
        dotSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());
    }

    /** Follows the pages of the pager (its adapter must be set). */
    public void attachToPager(@NonNull ViewPager pager) {
        // Detaching first means a second attach does not leave this listener and observer on the
        // old pager.
        detachFromPager();
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        // Without an adapter nothing is observed, and updateCount below yields zero dots.
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // The count must come first because setCurrentPosition clamps against dotCount; in the
        // other order, the position would be clamped by the old count.
        updateCount();
        setCurrentPosition(pager.getCurrentItem());
    }

    public void detachFromPager() {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null) {
                // Unregistering an observer that was never registered throws
                // IllegalStateException, for example when the pager got a new adapter after
                // attach.
                try {
                    adapter.unregisterDataSetObserver(dataObserver);
                } catch (IllegalStateException ignored) {
                    // not registered
                }
            }
            pager = null;
        }
    }

    private void updateCount() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        setDotCount(adapter == null ? 0 : adapter.getCount());
    }

    public void setDotCount(int count) {
        dotCount = Math.max(0, count);
        // Shrinking the count pulls the current page back: current 7 with a new count of 5 gives
        // 4, and a count of 0 gives 0.
        current = Math.min(current, Math.max(0, dotCount - 1));
        // Layout is requested because the measured width depends on the number of visible dots.
        requestLayout();
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setCurrentPosition(int position) {
        // Out-of-range positions are clamped: -1 becomes 0, and 9 with 5 dots becomes 4.
        current = Math.max(0, Math.min(position, Math.max(0, dotCount - 1)));
        invalidate();
    }

    public int getCurrentPosition() {
        return current;
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    private int visibleDots() {
        return Math.min(dotCount, MAX_VISIBLE_DOTS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = visibleDots();
        // With 3 visible dots the width is 2 spacings plus one diameter, 16dp + 6dp = 22dp, plus
        // padding; with 0 dots only the padding remains.
        int width = (int) Math.ceil(dots <= 0 ? 0 : (dots - 1) * dotSpacing + dotRadius * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int dots = visibleDots();
        if (dots <= 0) {
            return;
        }
        // The window of visible dots keeps the current page inside it.
        int first = Math.max(0, Math.min(current - dots / 2, dotCount - dots));
        float totalWidth = (dots - 1) * dotSpacing;
        // The row is centred on the whole view width.
        float startX = (getWidth() - totalWidth) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < dots; i++) {
            int page = first + i;
            // The first dot shrinks to 0.6 of the radius when pages precede the window, and the
            // last when pages follow it. With window 5..9 of 10 pages, only the first dot shrinks.
            boolean edge = dotCount > dots && ((i == 0 && first > 0) || (i == dots - 1 && page < dotCount - 1));
            paint.setColor(page == current ? selectedDotColor : dotColor);
            canvas.drawCircle(startX + i * dotSpacing, centerY, edge ? dotRadius * 0.6f : dotRadius, paint);
        }
    }
}
