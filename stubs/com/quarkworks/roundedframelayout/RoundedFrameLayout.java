// Stand-in for com.quarkworks.roundedframelayout.RoundedFrameLayout (library not served): a FrameLayout that clips
// its children to rounded corners. The radii come from the layout attributes cornerRadius / cornerRadiusTopLeft /
// cornerRadiusTopRight / cornerRadiusBottomLeft / cornerRadiusBottomRight when the app declares them (looked up by
// name, so no library styleable is needed); a per-corner value wins over cornerRadius.
package com.quarkworks.roundedframelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedFrameLayout extends FrameLayout {

    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float all = dimension(context, attrs, "cornerRadius", 0f);
        setCorner(0, dimension(context, attrs, "cornerRadiusTopLeft", all));
        setCorner(1, dimension(context, attrs, "cornerRadiusTopRight", all));
        setCorner(2, dimension(context, attrs, "cornerRadiusBottomRight", all));
        setCorner(3, dimension(context, attrs, "cornerRadiusBottomLeft", all));
    }

    private void setCorner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    private static float dimension(Context context, AttributeSet attrs, String name, float fallback) {
        if (attrs == null) {
            return fallback;
        }
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return fallback;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return a.getDimension(0, fallback);
        } finally {
            a.recycle();
        }
    }

    private boolean isRounded() {
        for (float r : radii) {
            if (r > 0f) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!isRounded()) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
