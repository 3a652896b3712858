/*
 * Shows one image in a RecyclerView row. create inflates the row, the constructor binds its
 * ImageView through ButterKnife, and bindImage loads a picture into it with Glide, choosing
 * between a direct load and a resized server URL by the isNew flag.
 */
package io.fennotor.presentation.talk.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;

public class TalkMediaImageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.vh_talk_media_iv) ImageView ivImage;

    TalkMediaImageViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds TalkMediaImageViewHolder_ViewBinding to fill ivImage, which is
        // why the field is not private.
        ButterKnife.bind(this, itemView);
    }

    public static TalkMediaImageViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_talk_media_image, parent, false);
        return new TalkMediaImageViewHolder(view);
    }

    public void bindImage(RequestManager glide, String photoUrl, boolean isNew) {
        try {
            // New images load from photoUrl as given, skip the memory cache and cache on disk; the
            // others are resolved to a resized URL through UrlConfig. Both paths center-crop with
            // AT_LEAST downsampling, so the decoded bitmap is never smaller than the target.
            if (isNew) {
                glide.load(photoUrl)
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.downsampleOf(DownsampleStrategy.AT_LEAST))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(ivImage);
            } else {
                glide.load(UrlConfig.resolveStaticUrlWithType(photoUrl, ImageSize.RESIZE_186_225))
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.downsampleOf(DownsampleStrategy.AT_LEAST))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ivImage);
            }
        } catch (Exception e) {
            // Any exception thrown while building or starting the request is printed and
            // swallowed, so a bind failure never reaches the adapter.
            e.printStackTrace();
        }
    }
}
