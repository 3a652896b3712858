package io.fennotor.presentation.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import g.a.m0.b_2;

import io.fennotor.R;
import g.a.p;

/**
 * The bar at the top of most screens: a left icon (back or close), a title with an optional
 * subtitle and an optional icon beside the title, and on the right an icon, a second icon and a
 * text button. Each button reports its taps as a stream ({@link #getLeftDrawableClicks()} and the
 * others; a stream may be subscribed to more than once). An icon set to 0 or null is hidden.
 * The views are built in code, so the bar needs no layout of its own; the layout that holds it
 * gives its size and background. The left icon is the back arrow until a screen sets another.
 */
public class TitleBar extends FrameLayout {

    private static final int TITLE_COLOR = 0xFF1C1C1E;
    private static final int SUBTITLE_COLOR = 0xFF8E8E93;
    private static final int RIGHT_TEXT_COLOR = 0xFFFF6F61;

    private final ImageView mIvLeft;
    private final LinearLayout mLayoutTitle;
    private final TextView mTvTitle;
    private final ImageView mIvTitleRight;
    private final TextView mTvSubtitle;
    private final LinearLayout mLayoutRight;
    private final ImageView mIvRight2;
    private final ImageView mIvRight;
    private final TextView mTvRight;

    private final b_2<Object> leftClicks = b_2.c1();
    private final b_2<Object> rightClicks = b_2.c1();
    private final b_2<Object> right2Clicks = b_2.c1();
    private final b_2<Object> rightTextClicks = b_2.c1();
    private final b_2<Object> titleClicks = b_2.c1();

    private boolean rightTextClickable = true;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));

        int iconSize = dp(48);
        int iconPadding = dp(12);

        mIvLeft = new ImageView(context);
        mIvLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mIvLeft.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        mIvLeft.setVisibility(GONE);
        mIvLeft.setOnClickListener(v -> leftClicks.d(v));
        addView(mIvLeft, new LayoutParams(iconSize, iconSize, Gravity.START | Gravity.CENTER_VERTICAL));
        // Back by default; screens that want another icon or none set it.
        setLeftDrawable(R.drawable.ic_top_back);

        mLayoutTitle = new LinearLayout(context);
        mLayoutTitle.setOrientation(LinearLayout.VERTICAL);
        mLayoutTitle.setGravity(Gravity.CENTER);
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(TITLE_COLOR);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setSingleLine(true);
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        titleRow.addView(mTvTitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mIvTitleRight = new ImageView(context);
        mIvTitleRight.setVisibility(GONE);
        LinearLayout.LayoutParams titleIconParams = new LinearLayout.LayoutParams(dp(20), dp(20));
        titleIconParams.setMarginStart(dp(4));
        titleRow.addView(mIvTitleRight, titleIconParams);
        mLayoutTitle.addView(titleRow, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTvSubtitle = new TextView(context);
        mTvSubtitle.setTextColor(SUBTITLE_COLOR);
        mTvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvSubtitle.setSingleLine(true);
        mTvSubtitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvSubtitle.setVisibility(GONE);
        mLayoutTitle.addView(mTvSubtitle, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLayoutTitle.setOnClickListener(v -> titleClicks.d(v));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = iconSize;
        titleParams.rightMargin = iconSize;
        addView(mLayoutTitle, titleParams);

        mLayoutRight = new LinearLayout(context);
        mLayoutRight.setOrientation(LinearLayout.HORIZONTAL);
        mLayoutRight.setGravity(Gravity.CENTER_VERTICAL);
        mIvRight2 = new ImageView(context);
        mIvRight2.setId(R.id.iv_right2);
        mIvRight2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mIvRight2.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        mIvRight2.setVisibility(GONE);
        mIvRight2.setOnClickListener(v -> right2Clicks.d(v));
        mLayoutRight.addView(mIvRight2, new LinearLayout.LayoutParams(iconSize, iconSize));
        mIvRight = new ImageView(context);
        mIvRight.setId(R.id.iv_right);
        mIvRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mIvRight.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        mIvRight.setVisibility(GONE);
        mIvRight.setOnClickListener(v -> rightClicks.d(v));
        mLayoutRight.addView(mIvRight, new LinearLayout.LayoutParams(iconSize, iconSize));
        mTvRight = new TextView(context);
        mTvRight.setTextColor(RIGHT_TEXT_COLOR);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvRight.setGravity(Gravity.CENTER);
        mTvRight.setMinWidth(iconSize);
        mTvRight.setPadding(dp(12), 0, dp(12), 0);
        mTvRight.setVisibility(GONE);
        mTvRight.setOnClickListener(v -> {
            if (rightTextClickable) {
                rightTextClicks.d(v);
            }
        });
        mLayoutRight.addView(mTvRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, iconSize));
        addView(mLayoutRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // A layout may give the title (app:tb_title) and the right icons with their labels
        // (app:tb_rightDrawable, app:tb_right2Drawable...); screens may still set others in code.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        setTitleText(a.getText(R.styleable.TitleBar_tb_title));
        setRightDrawable(a.getResourceId(R.styleable.TitleBar_tb_rightDrawable, 0));
        mIvRight.setContentDescription(a.getText(R.styleable.TitleBar_tb_rightLabel));
        setRight2Drawable(a.getResourceId(R.styleable.TitleBar_tb_right2Drawable, 0));
        mIvRight2.setContentDescription(a.getText(R.styleable.TitleBar_tb_right2Label));
        a.recycle();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private static void setIcon(ImageView view, @DrawableRes int res) {
        if (res == 0) {
            view.setImageDrawable(null);
            view.setVisibility(GONE);
        } else {
            view.setImageResource(res);
            view.setVisibility(VISIBLE);
        }
    }

    private static void setIcon(ImageView view, @Nullable Drawable drawable) {
        view.setImageDrawable(drawable);
        view.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    // ---- click streams ----

    /** Taps on the left icon. */
    public p<Object> getLeftDrawableClicks() {
        return leftClicks;
    }

    /** Taps on the right icon. */
    public p<Object> getRightDrawableClicks() {
        return rightClicks;
    }

    /** Taps on the second right icon (left of the right icon). */
    public p<Object> getRightDrawable2Clicks() {
        return right2Clicks;
    }

    /** Taps on the right text button while it is clickable. */
    public p<Object> getRightTextClicks() {
        return rightTextClicks;
    }

    /** Taps on the title (and subtitle). */
    public p<Object> getTitleClicks() {
        return titleClicks;
    }

    /** Same as {@link #getTitleClicks()}. */
    public p<Object> getTitleAreaClicks() {
        return titleClicks;
    }

    // ---- left ----

    public void setLeftDrawable(@DrawableRes int res) {
        setIcon(mIvLeft, res);
    }

    public void setLeftDrawable(@Nullable Drawable drawable) {
        setIcon(mIvLeft, drawable);
    }

    public ImageView getMIvLeft() {
        return mIvLeft;
    }

    // ---- title ----

    public void setTitleText(@Nullable CharSequence title) {
        mTvTitle.setText(title);
    }

    public void setTitleText(@StringRes int res) {
        mTvTitle.setText(res);
    }

    public CharSequence getTitleText() {
        return mTvTitle.getText();
    }

    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /** Title size in sp. */
    public void setTitleTextSize(float sizeSp) {
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** Shows or hides the title and subtitle; the buttons stay. */
    public void setTitleVisible(boolean visible) {
        mLayoutTitle.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** An icon right beside the title (0 hides it). */
    public void setTitleRightIcon(@DrawableRes int res) {
        setIcon(mIvTitleRight, res);
    }

    /** Same as {@link #setTitleRightIcon(int)}. */
    public void setRightToTitleDrawable(@DrawableRes int res) {
        setTitleRightIcon(res);
    }

    public void setSubtitleText(@Nullable CharSequence subtitle) {
        mTvSubtitle.setText(subtitle);
        mTvSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void setSubtitleTextColor(int color) {
        mTvSubtitle.setTextColor(color);
    }

    public TextView getMTvTitle() {
        return mTvTitle;
    }

    // ---- right ----

    public void setRightDrawable(@DrawableRes int res) {
        setIcon(mIvRight, res);
    }

    public void setRightDrawable(@Nullable Drawable drawable) {
        setIcon(mIvRight, drawable);
    }

    public void setRight2Drawable(@DrawableRes int res) {
        setIcon(mIvRight2, res);
    }

    public void setRight2Drawable(@Nullable Drawable drawable) {
        setIcon(mIvRight2, drawable);
    }

    public ImageView getMIvRight() {
        return mIvRight;
    }

    public ImageView getMIvRight2() {
        return mIvRight2;
    }

    /** The right text button; an empty text hides it. */
    public void setRightText(@Nullable CharSequence text) {
        mTvRight.setText(text);
        mTvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightText(@StringRes int res) {
        setRightText(getResources().getText(res));
    }

    public TextView getMTvRight() {
        return mTvRight;
    }

    /** Whether taps on the right text are reported. */
    public void setRightTextClickable(boolean clickable) {
        rightTextClickable = clickable;
    }

    /** Colors the right text, as "#AARRGGBB" or "#RRGGBB". */
    public void setRightTextColorWithClickable(String color) {
        mTvRight.setTextColor(Color.parseColor(color));
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    // ---- whole bar ----

    /** A disabled bar ignores taps on its buttons. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mIvLeft.setEnabled(enabled);
        mLayoutTitle.setEnabled(enabled);
        mIvRight.setEnabled(enabled);
        mIvRight2.setEnabled(enabled);
        mTvRight.setEnabled(enabled);
        mTvRight.setAlpha(enabled ? 1f : 0.4f);
    }

    /**
     * Fades the title and the bar's background (the buttons stay): 0 shows only the buttons over
     * what is behind the bar, 1 shows the whole bar.
     */
    public void setContentAlpha(float alpha) {
        mLayoutTitle.setAlpha(alpha);
        Drawable background = getBackground();
        if (background != null) {
            background.mutate().setAlpha(Math.round(alpha * 255));
        }
    }
}
