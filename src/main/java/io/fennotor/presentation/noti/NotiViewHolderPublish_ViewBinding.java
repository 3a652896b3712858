/*
 * Binds the nine view fields of a NotiViewHolderPublish to views in its row and clears them on
 * unbind. unbind may run once: a second call finds the target already null and throws
 * IllegalStateException.
 */
package io.fennotor.presentation.noti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import io.fennotor.R;

public class NotiViewHolderPublish_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the value the unbind check reads.
     */
    private NotiViewHolderPublish target;

    public NotiViewHolderPublish_ViewBinding(NotiViewHolderPublish target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing from source or the view has another class,
        // and names the field in the message.
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
        target.mIvProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'mIvProfileBackground'", ImageView.class);
        target.mIvProfileWhiteBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_white_background, "field 'mIvProfileWhiteBackground'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RoundedFrameLayout.class);
        // mLayoutContent is declared as a plain View, so findRequiredView is used and no class
        // check is made; bind only sets its background color.
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    }

    @Override
    public void unbind() {
        NotiViewHolderPublish target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind is caught by the check above instead of
        // running again.
        this.target = null;

        // Nulling the fields means the holder no longer refers to its views after unbind.
        target.mIvProfile = null;
        target.mIvProfileBackground = null;
        target.mIvProfileWhiteBackground = null;
        target.mTvContent = null;
        target.mTvTitle = null;
        target.mTvDatetime = null;
        target.mIvCover = null;
        target.mLayoutCover = null;
        target.mLayoutContent = null;
    }
}
