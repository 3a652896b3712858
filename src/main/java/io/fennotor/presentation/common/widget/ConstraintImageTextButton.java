/*
 * Builds a clickable tile with a vertical column of a 32dp icon over a small caption, centred in
 * the ConstraintLayout. The one- and two-argument constructors chain to the three-argument one.
 * That constructor builds the views, then fills them from the XML android:text and android:src
 * attributes. The setters replace the caption or icon later, and disabling the tile dims it.
 */
package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A tile button with an icon above a text, centred in its cell (the chat room's picker buttons:
 * photo, video, YouTube). It takes the standard {@code android:text} and {@code android:src}
 * attributes.
 */
public class ConstraintImageTextButton extends ConstraintLayout {

    /**
     * The order sets the TypedArray indexes read below: 0 is the text and 1 is the drawable.
     */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.src};

    private final ImageView imageView;
    private final TextView textView;

    public ConstraintImageTextButton(Context context) {
        this(context, null);
    }

    public ConstraintImageTextButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintImageTextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable and focusable so the tile itself takes clicks and focus; the inner views only
        // display.
        setClickable(true);
        setFocusable(true);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        // CENTER_INSIDE scales a larger drawable down into the 32dp box without cropping and
        // leaves a smaller one at its own size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        column.addView(imageView, new LinearLayout.LayoutParams(dp(32), dp(32)));
        textView = new TextView(context);
        textView.setTextColor(0xFF1C1C1E);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A 4dp gap separates the icon from the caption.
        textParams.topMargin = dp(4);
        column.addView(textView, textParams);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Constraining the column to opposite parent edges on both axes centres it, since it is
        // wrap-content.
        params.startToStart = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        addView(column, params);

        // When the view is created in code, there are no attributes, so caption and icon stay
        // empty until the setters are called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            textView.setText(a.getText(0));
            imageView.setImageDrawable(a.getDrawable(1));
            // The TypedArray is handed back for reuse only after both values have been read.
            a.recycle();
        }
    }

    /**
     * Converts dp to whole pixels for the current density: at density 2.0, dp(32) gives 64.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public void setText(@Nullable CharSequence text) {
        textView.setText(text);
    }

    public void setText(@StringRes int res) {
        textView.setText(res);
    }

    public void setIcon(@Nullable Drawable icon) {
        imageView.setImageDrawable(icon);
    }

    public void setIcon(@DrawableRes int res) {
        imageView.setImageResource(res);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the look changes here; the enabled state itself is set by the super call.
        setAlpha(enabled ? 1f : 0.4f);
    }
}
