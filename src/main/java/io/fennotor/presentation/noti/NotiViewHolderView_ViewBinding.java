/*
 * Binds the eight view fields of a NotiViewHolderView, including mTvDot, to views in its row and
 * clears them again in a single allowed unbind.
 */
package io.fennotor.presentation.noti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import io.fennotor.R;

public class NotiViewHolderView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is what makes a second unbind throw.
     */
    private NotiViewHolderView target;

    public NotiViewHolderView_ViewBinding(NotiViewHolderView target, View source) {
        this.target = target;

        // Typed lookups fail with an exception naming the field if the id is missing or its view
        // has another class.
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
        target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RoundedFrameLayout.class);
        // layout_content is fetched without a type because the field is a plain View.
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    }

    @Override
    public void unbind() {
        NotiViewHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so the check above catches any repeated call.
        this.target = null;

        // After this the holder refers to none of its views, so any later bind would meet null
        // fields.
        target.mIvProfile = null;
        target.mTvContent = null;
        target.mTvTitle = null;
        target.mTvDot = null;
        target.mTvDatetime = null;
        target.mIvCover = null;
        target.mLayoutCover = null;
        target.mLayoutContent = null;
    }
}
