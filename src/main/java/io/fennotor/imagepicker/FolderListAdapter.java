/*
 * Adapter that lists FolderItem entries. Each row is created from the folder-list layout and bound
 * with the shared Glide RequestManager, and the id for a position is derived from that folder's
 * path.
 */
package io.fennotor.imagepicker;

import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseListAdapter;

public class FolderListAdapter extends BaseListAdapter<FolderItem, PickerFolderViewHolder> {

    private RequestManager glide;
    public FolderListAdapter(RequestManager glide) {
        this.glide = glide;
        y(true);
    }

    @Override
    public PickerFolderViewHolder r(ViewGroup parent, int viewType) {
        return PickerFolderViewHolder.create(parent, R.layout.viewholder_image_pick_folder_list);
    }

    @Override
    public void p(PickerFolderViewHolder holder, int position) {
        holder.bind(glide, A(position));
    }

    /**
     * The id is the hashCode of the folder path, so a folder keeps its id as long as its path is
     * unchanged. The path must not be null, or this throws NullPointerException.
     */
    @Override
    public long f(int position) {
        return A(position).getPath().hashCode();
    }
}
