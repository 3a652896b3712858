/*
 * Binds and releases the ten view fields of a NotiViewHolderMention. The constructor fills each
 * field by id from source, and unbind nulls them and works only once.
 */
package io.fennotor.presentation.noti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import io.fennotor.R;

public class NotiViewHolderMention_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks bindings that have already been
     * released.
     */
    private NotiViewHolderMention target;

    public NotiViewHolderMention_ViewBinding(NotiViewHolderMention target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view has a different type; the
        // quoted string names the field in that error.
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
        target.mIvProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'mIvProfileBackground'", ImageView.class);
        target.mIvProfileWhiteBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_white_background, "field 'mIvProfileWhiteBackground'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'mTvDot'", TextView.class);
        target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RoundedFrameLayout.class);
        // Declared as a plain View in the holder, so only its presence is checked.
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    }

    @Override
    public void unbind() {
        NotiViewHolderMention target = this.target;
        // Calling unbind a second time throws rather than repeating the clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvProfile = null;
        target.mIvProfileBackground = null;
        target.mIvProfileWhiteBackground = null;
        target.mTvContent = null;
        target.mTvTitle = null;
        target.mTvDot = null;
        target.mTvDatetime = null;
        target.mIvCover = null;
        target.mLayoutCover = null;
        target.mLayoutContent = null;
    }
}
