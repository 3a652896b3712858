/*
 * Settings row with a switch. It inflates a layout containing a label, a description and a
 * SwitchCompat into itself, binds the three children, and applies XML attributes from
 * Styleable.SettingsSwitchItemView to the label and description. Colors and sizes replace the
 * layout's values only when they are set. The switch state is left to callers, through setChecked
 * or getSwitch.
 */
package io.fennotor.presentation.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.fennotor.R;
import io.fennotor.Styleable;

public class SettingsSwitchItemView extends ConstraintLayout {

    @BindView(R.id.tv_text) TextView mTvText;
    @BindView(R.id.tv_desc) TextView mTvDesc;
    @BindView(R.id.sw) SwitchCompat mSw;

    public SettingsSwitchItemView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no theme default style is consulted.
        this(context, attrs, 0);
    }

    public SettingsSwitchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_settings_switch_item_view, this);
        // Must follow inflate so the fields can be found among the newly added children.
        ButterKnife.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SettingsSwitchItemView, defStyleAttr, 0);

        // These indices differ from SettingsItemView: 3 to 5 feed the label and 0 to 2 the
        // description, and there is no arrow attribute.
        CharSequence text = a.getText(3);
        ColorStateList textColor = a.getColorStateList(4);
        // -1 stands for an unset size, so a missing attribute keeps the layout's text size.
        int textSize = a.getDimensionPixelSize(5, -1);
        CharSequence desc = a.getText(0);
        ColorStateList descTextColor = a.getColorStateList(1);
        int descTextSize = a.getDimensionPixelSize(2, -1);

        // recycle comes after the last read, because the array must not be used afterwards.
        a.recycle();

        mTvText.setText(text);
        if (textColor != null) {
            mTvText.setTextColor(textColor);
        }
        if (textSize != -1) {
            mTvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        mTvDesc.setText(desc);
        if (descTextColor != null) {
            mTvDesc.setTextColor(descTextColor);
        }
        if (descTextSize != -1) {
            mTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
        }
    }

    /**
     * Returns the switch itself so callers can listen to it or change it directly.
     */
    public SwitchCompat getSwitch() {
        return mSw;
    }

    public void setChecked(boolean checked) {
        mSw.setChecked(checked);
    }

    public void setText(CharSequence text) {
        mTvText.setText(text);
    }

    public void setTextColor(int textColor) {
        mTvText.setTextColor(textColor);
    }
}
