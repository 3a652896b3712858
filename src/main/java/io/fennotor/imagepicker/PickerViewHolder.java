package io.fennotor.imagepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import g.a.m0.b_2;
import g.a.p;

import io.fennotor.R;

/**
 * Grid cell of the plain picker: the thumbnail, a GIF badge and, when the picker numbers its
 * picks, the selection index. A tap on the cell is reported through {@link #clicks()}.
 */
public class PickerViewHolder extends RecyclerView.ViewHolder {

    private final ImageView thumbnailIv;
    private final ImageView pickIv;
    private final ImageView gifIv;
    private final ImageView dimIv;
    private final TextView selectIndexTv;

    private final b_2<RecyclerView.ViewHolder> clicks = b_2.c1();

    public PickerViewHolder(View itemView) {
        super(itemView);
        thumbnailIv = itemView.findViewById(R.id.iv_thumbnail);
        pickIv = itemView.findViewById(R.id.iv_pick);
        gifIv = itemView.findViewById(R.id.iv_gif);
        dimIv = itemView.findViewById(R.id.iv_dim);
        selectIndexTv = itemView.findViewById(R.id.select_index);
        itemView.setOnClickListener(v -> clicks.d(this));
    }

    public static PickerViewHolder create(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new PickerViewHolder(view);
    }

    public p<RecyclerView.ViewHolder> clicks() {
        return clicks;
    }

    /**
     * showIndex is false in moment mode, where only one image is picked and no order is shown.
     */
    public void bind(RequestManager glide, ImageItem imageItem, boolean showIndex) {
        glide.load(imageItem.getPath())
                .apply(RequestOptions.centerCropTransform())
                .into(thumbnailIv);

        boolean gif = "image/gif".equals(imageItem.getMimeType());
        gifIv.setVisibility(gif ? View.VISIBLE : View.INVISIBLE);
        dimIv.setVisibility(imageItem.isSelected() ? View.VISIBLE : View.INVISIBLE);
        pickIv.setSelected(imageItem.isSelected());
        pickIv.setImageResource(R.drawable.selector_pick);
        if (imageItem.isSelected() && showIndex) {
            selectIndexTv.setText(String.valueOf(imageItem.getSelectIndex()));
            selectIndexTv.setVisibility(View.VISIBLE);
        } else {
            selectIndexTv.setText("");
            selectIndexTv.setVisibility(View.INVISIBLE);
        }
    }
}
