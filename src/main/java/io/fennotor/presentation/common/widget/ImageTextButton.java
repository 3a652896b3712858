/*
 * Builds a horizontal, centred button of an optional 20dp icon followed by white text. It has 12dp
 * padding and a 48dp minimum height, and gets a fixed background color when none was set. The
 * constructor reads android:text and android:src, takes the confirm label when no text is given,
 * and passes the icon through setIcon. The icon view is shown only while there is a drawable.
 * Getters expose the inner views for further styling.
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

import io.fennotor.R;

/**
 * A button made of an icon followed by a text, centred (the confirm buttons). It takes the
 * standard {@code android:text} and {@code android:src} attributes; without a text it says
 * "Confirm". Disabled, it is dimmed.
 */
public class ImageTextButton extends LinearLayout {

    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.src};

    private final ImageView imageView;
    private final TextView textView;

    public ImageTextButton(Context context) {
        this(context, null);
    }

    public ImageTextButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        setMinimumHeight(dp(48));
        // The super constructor has already applied any background from XML or a style, so the
        // default color only fills in when there is none.
        if (getBackground() == null) {
            setBackgroundColor(0xFFFF6F61);
        }

        imageView = new ImageView(context);
        // The icon starts hidden so the text alone is centred; setIcon shows it.
        imageView.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(dp(20), dp(20));
        // A 6dp end margin separates icon and text; while the icon is GONE, its margin takes no
        // space either.
        iconParams.setMarginEnd(dp(6));
        addView(imageView, iconParams);

        textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        CharSequence text = null;
        Drawable icon = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            text = a.getText(0);
            icon = a.getDrawable(1);
            a.recycle();
        }
        // A missing android:text attribute gives null here, which selects the confirm label.
        if (text == null) {
            text = context.getText(R.string.label_confirm);
        }
        textView.setText(text);
        // Using setIcon keeps the icon's visibility in step with whether a drawable was given.
        setIcon(icon);
    }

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

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setIcon(@Nullable Drawable icon) {
        imageView.setImageDrawable(icon);
        // A null drawable hides the icon again, so the text re-centres alone.
        imageView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setIcon(@DrawableRes int res) {
        // Resource id 0 means no resource, so it clears the icon like a null drawable.
        if (res == 0) {
            setIcon((Drawable) null);
        } else {
            imageView.setImageResource(res);
            imageView.setVisibility(VISIBLE);
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled buttons are drawn at 40% opacity; the enabled state itself comes from the super
        // call.
        setAlpha(enabled ? 1f : 0.4f);
    }
}
