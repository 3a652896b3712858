/*
 * Looks up the five views of PushDialogFragment by id in the inflated layout, assigns them to its
 * fields, and clears them all in unbind. Each lookup is required and cast to the expected type. A
 * missing id or a wrong widget type therefore fails while binding, not on later use.
 */
package io.fennotor.presentation.push;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.SwipeDismissLayout;

public class PushDialogFragment_ViewBinding implements Unbinder {

    private PushDialogFragment target;

    public PushDialogFragment_ViewBinding(PushDialogFragment target, View source) {
        this.target = target;
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ViewGroup.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mLayoutSwipeDismiss = Utils.findRequiredViewAsType(source, R.id.layout_swipe_dismiss, "field 'mLayoutSwipeDismiss'", SwipeDismissLayout.class);
    }

    @Override
    public void unbind() {
        PushDialogFragment target = this.target;
        // A second unbind throws, because the first one sets target to null. Clearing the fields
        // afterwards lets the views be released while the fragment object lives on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutContent = null;
        target.mIvImage = null;
        target.mTvText = null;
        target.mIvClose = null;
        target.mLayoutSwipeDismiss = null;
    }
}
