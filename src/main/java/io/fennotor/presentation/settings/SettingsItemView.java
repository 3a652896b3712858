/*
 * Settings row widget. It inflates a layout containing a label, a description and an arrow image
 * into itself, binds those three children, and applies XML attributes from
 * Styleable.SettingsItemView to them. Colors and sizes are applied only when set in XML; otherwise
 * the inflated layout's values stay. The arrow is hidden unless it is enabled, and the setters
 * change the label and description text or color at runtime.
 */
package io.fennotor.presentation.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.fennotor.R;
import io.fennotor.Styleable;

public class SettingsItemView extends ConstraintLayout {
    @BindView(R.id.tv_text) TextView mTvText;
    @BindView(R.id.tv_desc) TextView mTvDesc;
    @BindView(R.id.iv_arrow) ImageView mIvArrow;

    public SettingsItemView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no theme default style is looked up.
        this(context, attrs, 0);
    }

    public SettingsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_settings_item_view, this);
        // Binding must follow inflate, because the three fields are found among the children it
        // just added.
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SettingsItemView, defStyleAttr, 0);

        // The indices are positions in Styleable.SettingsItemView, as used by this code: 4 to 6
        // feed the label, 0 to 2 the description, and 3 the arrow flag.
        CharSequence text = a.getText(4);
        ColorStateList textColor = a.getColorStateList(5);
        // -1 marks an absent size. For example, with no size attribute textSize stays -1, the
        // branch below is skipped, and the layout's own size is kept.
        int textSize = a.getDimensionPixelSize(6, -1);
        CharSequence desc = a.getText(0);
        ColorStateList descTextColor = a.getColorStateList(1);
        int descTextSize = a.getDimensionPixelSize(2, -1);
        boolean showArrow = a.getBoolean(3, false);

        // Every value is read before recycle, because the TypedArray must not be used afterwards.
        a.recycle();

        mTvText.setText(text);
        if (textColor != null) {
            mTvText.setTextColor(textColor);
        }
        if (textSize != -1) {
            // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the value
            // from being scaled a second time.
            mTvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        mTvDesc.setText(desc);
        if (descTextColor != null) {
            mTvDesc.setTextColor(descTextColor);
        }
        if (descTextSize != -1) {
            mTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
        }

        // Without the attribute, showArrow is false and the arrow is GONE, so it also takes up no
        // space.
        mIvArrow.setVisibility(showArrow ? VISIBLE : GONE);
    }

    public void setDescText(CharSequence desc) {
        mTvDesc.setText(desc);
    }

    public void setDescTextColor(int descTextColor) {
        mTvDesc.setTextColor(descTextColor);
    }

    public void setText(CharSequence text) {
        mTvText.setText(text);
    }

    public void setTextColor(int textColor) {
        mTvText.setTextColor(textColor);
    }
}
