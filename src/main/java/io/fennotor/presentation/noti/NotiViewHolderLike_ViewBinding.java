/*
 * Binds and releases the views of a NotiViewHolderLike. The constructor looks up each view by id
 * in source and stores it in the matching field; unbind clears those fields and may run only once.
 */
package io.fennotor.presentation.noti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import io.fennotor.R;

public class NotiViewHolderLike_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign that the bindings were
     * already released.
     */
    private NotiViewHolderLike target;

    public NotiViewHolderLike_ViewBinding(NotiViewHolderLike target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
        target.mIvProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'mIvProfileBackground'", ImageView.class);
        target.mIvProfileWhiteBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_white_background, "field 'mIvProfileWhiteBackground'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
        target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RoundedFrameLayout.class);
        target.mIvProfileOver = Utils.findRequiredViewAsType(source, R.id.iv_profile_over, "field 'mIvProfileOver'", ImageView.class);
        target.mIvProfileOverCover = Utils.findRequiredViewAsType(source, R.id.iv_profile_over_cover, "field 'mIvProfileOverCover'", ImageView.class);
        target.mLayoutProfile = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'mLayoutProfile'", ConstraintLayout.class);
        // mLayoutContent is declared as a plain View, so only its presence is checked, not its
        // type.
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    }

    @Override
    public void unbind() {
        NotiViewHolderLike target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the views while the holder object
        // itself stays alive.
        target.mIvProfile = null;
        target.mIvProfileBackground = null;
        target.mIvProfileWhiteBackground = null;
        target.mTvContent = null;
        target.mTvTitle = null;
        target.mTvDot = null;
        target.mTvDatetime = null;
        target.mIvCover = null;
        target.mLayoutCover = null;
        target.mIvProfileOver = null;
        target.mIvProfileOverCover = null;
        target.mLayoutProfile = null;
        target.mLayoutContent = null;
    }
}
