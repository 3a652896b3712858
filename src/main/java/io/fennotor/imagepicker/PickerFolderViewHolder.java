/*
 * Shows one folder row of a RecyclerView. create inflates the given layout and the constructor
 * finds the three views once. bind fills them from a FolderItem on every rebinding and loads the
 * cover through the Glide request manager passed in.
 */
package io.fennotor.imagepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;

/**
 * A row of the folder list: the newest image as cover, the folder name and its image count.
 */
public class PickerFolderViewHolder extends RecyclerView.ViewHolder {

    private final ImageView thumbnailIv;
    private final TextView folderNameTv;
    private final TextView countTv;

    public PickerFolderViewHolder(View itemView) {
        super(itemView);
        thumbnailIv = itemView.findViewById(R.id.iv_thumbnail);
        folderNameTv = itemView.findViewById(R.id.folder_name);
        countTv = itemView.findViewById(R.id.tv_count);
    }

    public static PickerFolderViewHolder create(ViewGroup parent, int layoutId) {
        // Inflated with attachToRoot false so the RecyclerView adds the view itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new PickerFolderViewHolder(view);
    }

    public void bind(RequestManager glide, FolderItem folderItem) {
        folderNameTv.setText(folderItem.getName());
        // A folder whose image list is null is shown with count 0 instead of failing.
        int count = folderItem.getImageItems() == null ? 0 : folderItem.getImageItems().size();
        countTv.setText(String.valueOf(count));
        ImageItem cover = folderItem.getCoverItem();
        if (cover != null) {
            glide.load(cover.getPath())
                    .apply(RequestOptions.centerCropTransform())
                    .into(thumbnailIv);
        } else {
            // Holders are reused, so without clearing, a folder with no cover would keep the
            // thumbnail of the row bound before it.
            thumbnailIv.setImageDrawable(null);
        }
    }
}
