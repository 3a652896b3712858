/*
 * Extends the common title bar with a second, initially hidden text view placed directly before
 * the existing right-hand text in the same parent. Callers fill and toggle that view through the
 * two setters. The constructor sets the right-hand text to the picker_done string.
 */
package io.fennotor.imagepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

/**
 * The picker's title bar: the common bar plus a count of picked images shown just before the
 * right-hand text button ("2  Next"), which reads "Next" unless the picker sets another text.
 */
public class ImagePickerTitleBar extends TitleBar {

    private final TextView mTvRight2;

    public ImagePickerTitleBar(Context context) {
        this(context, null);
    }

    public ImagePickerTitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePickerTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTvRight2 = new TextView(context);
        mTvRight2.setTextColor(Color.parseColor("#ff2e6e"));
        mTvRight2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvRight2.setGravity(Gravity.CENTER);
        mTvRight2.setVisibility(GONE);
        // The new view is inserted at the index the right-hand text holds now, which moves that
        // text one place along so the extra view sits before it. This needs the right text's
        // parent to be a ViewGroup, and the view gets LinearLayout params.
        TextView right = getMTvRight();
        ViewGroup rightLayout = (ViewGroup) right.getParent();
        rightLayout.addView(mTvRight2, rightLayout.indexOfChild(right),
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setRightText(R.string.picker_done);
    }

    public void setRight2Text(@Nullable CharSequence text) {
        mTvRight2.setText(text);
    }

    public void setRight2TextVisible(boolean visible) {
        mTvRight2.setVisibility(visible ? VISIBLE : GONE);
    }
}
