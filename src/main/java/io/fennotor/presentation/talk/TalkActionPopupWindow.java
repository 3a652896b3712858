/*
 * Builds the small action menu (copy, add, remove, edit) shown over a talk, with a tail image that
 * points at the anchor. create inflates popup_talk, hides the actions that do not apply, then
 * measures the content and sizes the window to it. Callers reach the action views through the
 * getters to attach listeners. They call updateTailPosition once the window's width is known.
 */
package io.fennotor.presentation.talk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.fennotor.R;

class TalkActionPopupWindow extends PopupWindow {

    @BindView(R.id.tv_copy) TextView mTvCopy;

    @BindView(R.id.tv_add) TextView mTvAdd;

    @BindView(R.id.tv_remove) TextView mTvRemove;

    @BindView(R.id.tv_edit) TextView mTvEdit;

    @BindView(R.id.iv_tail) ImageView mIvTail;

    @BindView(R.id.content) ViewGroup mContent;

    private TalkActionPopupWindow(View view, int width, int height) {
        super(view, width, height);
        // The transparent drawable keeps the window from painting its own background behind the
        // inflated layout.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, view);
    }

    public static TalkActionPopupWindow create(
            Context context,
            int widthSpec,
            int heightSpec,
            boolean createMode,
            boolean memberOnly
    ) {
        final View contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.popup_talk, null, false);

        widthSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.AT_MOST);
        heightSpec = View.MeasureSpec.makeMeasureSpec(heightSpec, View.MeasureSpec.AT_MOST);

        // Copy stays visible only in create mode when memberOnly is false; memberOnly also hides
        // add, which leaves only remove and edit.
        if (!createMode) {
            contentView.findViewById(R.id.tv_copy).setVisibility(View.GONE);
        }

        if (memberOnly) {
            contentView.findViewById(R.id.tv_copy).setVisibility(View.GONE);
            contentView.findViewById(R.id.tv_add).setVisibility(View.GONE);
        }

        // Measuring has to come after the visibility changes, because GONE views take no space and
        // the window is sized from this measurement.
        contentView.measure(widthSpec, heightSpec);

        return new TalkActionPopupWindow(
                contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight()
        );
    }

    public View getTvAdd() {
        return mTvAdd;
    }

    public View getTvCopy() {
        return mTvCopy;
    }

    public View getTvEdit() {
        return mTvEdit;
    }

    public View getTvRemove() {
        return mTvRemove;
    }

    /**
     * xOffset is the anchor's horizontal position inside the popup. With width 200 and a 24-wide
     * tail: END gravity and xOffset 40 gives max(40,100)=100, then 100-12=88. START gravity and
     * xOffset 150 gives min(150,100)=100 and the same 88. Subtracting half the tail width centres
     * the tail on that point.
     */
    public void updateTailPosition(int xOffset, int gravity) {
        // Keep the tail on the half of the popup that faces the anchor
        if ((gravity & Gravity.END) == Gravity.END) {
            // The test needs both bits of Gravity.END, so a plain Gravity.RIGHT value takes the
            // else branch.
            xOffset = Math.max(xOffset, getWidth() / 2);
        } else {
            xOffset = Math.min(xOffset, getWidth() / 2);
        }

        xOffset -= mIvTail.getMeasuredWidth() / 2;

        mIvTail.setTranslationX(xOffset);
    }
}
