/*
 * RecyclerView adapter for PickerMediaType items that builds a video or an image view holder per
 * view type; both kinds share the Glide RequestManager and ImagePickerViewModel passed in. Binding
 * reaches only holders that implement Bindable. The u and v hooks pass attach and detach events on
 * to holders that implement AttachAware.
 */
package io.fennotor.imagepicker.withpreview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.PickerMediaType;
import io.fennotor.presentation.common.AttachAware;
import io.fennotor.presentation.common.base.BaseAdapter;
import io.fennotor.util.Bindable;

public class PickerWithPreviewAdapter extends BaseAdapter<PickerMediaType, RecyclerView.ViewHolder> {
    private RequestManager glideManager;
    private ImagePickerViewModel selectionHandler;

    public PickerWithPreviewAdapter(RequestManager requestManager, ImagePickerViewModel imagePickerViewModel) {
        this.glideManager = requestManager;
        this.selectionHandler = imagePickerViewModel;
        setHasStableIds(true);
    }

    /**
     * Scans every item in turn. An id that is not found yields 0, which cannot be told apart from
     * a match on the first item.
     */
    public int findPositionForId(long itemId) {
        for (int position = 0; position < getItemCount(); position++) {
            if (getItemId(position) == itemId) {
                return position;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not Bindable are left unbound.
        if (holder instanceof Bindable) {
            ((Bindable)holder).bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the VIDEO ordinal selects the video holder; every other view type, unknown ones
        // included, falls back to the image holder.
        if (viewType == PickerMediaType.VIDEO.ordinal()) {
            return PickerWithPreviewVideoViewHolder.create(parent, R.layout.viewholder_image_pick_video_type, this.glideManager, this.selectionHandler);
        }
        return PickerWithPreviewImageViewHolder.create(parent, R.layout.viewholder_image_pick_image_type, this.glideManager, this.selectionHandler);
    }

    @Override
    public void u(RecyclerView.ViewHolder holder) {
        super.u(holder);
        // The super call runs first, and only then do AttachAware holders get onAttached.
        if (holder instanceof AttachAware) {
            ((AttachAware)holder).onAttached();
        }
    }

    @Override
    public void v(RecyclerView.ViewHolder holder) {
        super.v(holder);
        // Mirrors u: super first, then onDetached for AttachAware holders.
        if (holder instanceof AttachAware) {
            ((AttachAware)holder).onDetached();
        }
    }
}
