/*
 * Connects the video view holder's four annotated fields to views in its item layout, and clears
 * them on unbind. timeDim is kept as a plain View; the others are cast to their declared types.
 */
package io.fennotor.imagepicker.withpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class PickerWithPreviewVideoViewHolder_ViewBinding implements Unbinder {
    private PickerWithPreviewVideoViewHolder target;

    /**
     * A missing id or a wrong view type makes ButterKnife's Utils throw IllegalStateException
     * naming the field, so the item layout must define all four ids.
     */
    public PickerWithPreviewVideoViewHolder_ViewBinding(PickerWithPreviewVideoViewHolder target, View source) {
        this.target = target;

        target.thumbnailIv = Utils.findRequiredViewAsType(source, R.id.viewholder_image_pick_video_type_thumbnail, "field 'thumbnailIv'", ImageView.class);
        target.timeDim = Utils.findRequiredView(source, R.id.viewholder_image_pick_video_type_time_dim, "field 'timeDim'");
        target.dimIv = Utils.findRequiredViewAsType(source, R.id.viewholder_image_pick_video_type_dim, "field 'dimIv'", ImageView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.viewholder_image_pick_video_type_time, "field 'timeText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing the target before the fields makes any second unbind throw.
        PickerWithPreviewVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnailIv = null;
        target.timeDim = null;
        target.dimIv = null;
        target.timeText = null;
    }
}
