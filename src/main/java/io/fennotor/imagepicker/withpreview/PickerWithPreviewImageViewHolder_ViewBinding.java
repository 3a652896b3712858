/*
 * Connects the image view holder's five annotated view fields to views in its item layout, and
 * clears them on unbind. The constructor needs a fully inflated item view.
 */
package io.fennotor.imagepicker.withpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class PickerWithPreviewImageViewHolder_ViewBinding implements Unbinder {
    private PickerWithPreviewImageViewHolder target;

    /**
     * Each id is required and cast to its declared type. A missing id or a wrong view type makes
     * ButterKnife's Utils throw IllegalStateException, so the item layout must contain all five.
     */
    public PickerWithPreviewImageViewHolder_ViewBinding(PickerWithPreviewImageViewHolder target, View source) {
        this.target = target;

        target.thumbnailIv = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'thumbnailIv'", ImageView.class);
        target.selectIndexTv = Utils.findRequiredViewAsType(source, R.id.select_index, "field 'selectIndexTv'", TextView.class);
        target.pickIv = Utils.findRequiredViewAsType(source, R.id.iv_pick, "field 'pickIv'", ImageView.class);
        target.gifIv = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'gifIv'", ImageView.class);
        target.dimIv = Utils.findRequiredViewAsType(source, R.id.iv_dim, "field 'dimIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Nulling the target first makes a repeat unbind throw.
        PickerWithPreviewImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnailIv = null;
        target.selectIndexTv = null;
        target.pickIv = null;
        target.gifIv = null;
        target.dimIv = null;
    }
}
