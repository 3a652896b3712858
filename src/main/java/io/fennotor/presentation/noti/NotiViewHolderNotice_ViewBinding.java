/*
 * Binds the nine view fields of a NotiViewHolderNotice to views in its row layout and clears them
 * again on unbind. The constructor fills every field at once. unbind may run once per binding: it
 * drops the target first, so a second call finds it null and throws.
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

public class NotiViewHolderNotice_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been undone.
     */
    private NotiViewHolderNotice target;

    public NotiViewHolderNotice_ViewBinding(NotiViewHolderNotice target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name appears only in that error message.
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mIvProfile'", ImageView.class);
        target.mIvProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'mIvProfileBackground'", ImageView.class);
        target.mIvProfileWhiteBackground = Utils.findRequiredViewAsType(source, R.id.iv_profile_white_background, "field 'mIvProfileWhiteBackground'", ImageView.class);
        target.mTvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'mTvContentTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvDatetime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mTvDatetime'", TextView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", RoundedFrameLayout.class);
        // Here the content layout is bound as a ConstraintLayout, so the notice row's
        // layout_content must be of that class.
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NotiViewHolderNotice target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes a repeated call hit the check
        // above.
        this.target = null;

        // Nulling each field means the holder no longer refers to its views after unbind; any
        // later use of them meets null.
        target.mIvProfile = null;
        target.mIvProfileBackground = null;
        target.mIvProfileWhiteBackground = null;
        target.mTvContentTitle = null;
        target.mTvContent = null;
        target.mTvDatetime = null;
        target.mIvCover = null;
        target.mLayoutCover = null;
        target.mLayoutContent = null;
    }
}
