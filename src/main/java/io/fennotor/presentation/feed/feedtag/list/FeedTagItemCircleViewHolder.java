/*
 * Holds one round tag row. Binding loads the tag's cover image into ivCover and shows the tag
 * text, and a tap opens the tag story screen for that tag. It needs a non-null RequestManager and
 * a FeedTagCircleItem whose title holds the image path.
 */
package io.fennotor.presentation.feed.feedtag.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.r.a_2;
import com.bumptech.glide.r.h_2;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSpecs;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;

import org.apache.commons.lang3.StringUtils;

public class FeedTagItemCircleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    public FeedTagItemCircleViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public static FeedTagItemCircleViewHolder create(ViewGroup parent) {
        View view =
                LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.viewholder_feed_tag_item_circle, parent, false);

        return new FeedTagItemCircleViewHolder(view);
    }

    public void bind(final RequestManager requestManager, FeedTagCircleItem item) {
        // The shared circular placeholder. It can be null, for example when its weak reference was
        // cleared.
        final RoundedBitmapDrawable placeholder =
                FeedTagPlaceholderCache.getInstance()
                                            .getPlaceholder(itemView.getContext(),
                                                            R.drawable.img_tag_placeholder);

        // DiskCacheStrategy.DATA keeps the retrieved source data on disk.
        a_2 requestOptions =
                new h_2().i(DiskCacheStrategy.DATA);

        // When the circular placeholder is available it is used; otherwise the oval shape drawable
        // takes its place.
        if (placeholder != null) {
            ((h_2) ((h_2) requestOptions
                    .Z(placeholder)).n(placeholder))
                                    .f();
        } else {
            ((h_2) requestOptions
                    .Y(R.drawable.shape_oval_e5e5ea))
                    .l(R.drawable.shape_oval_e5e5ea);
        }

        // A circle item's title is its image path, resolved into a URL at the RESIZE_360_640 spec.
        String url = UrlConfig.resolveStaticUrlWithType(
                item.getTitle(),
                ImageSpecs.RESIZE_360_640
        );

        requestManager
                .load(url)
                .apply(h_2.r0())
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivCover);

        String tag = item.getKey();

        // Adds a leading '#' only when no '#' appears anywhere in the key. 'travel' becomes
        // '#travel', 'a#b' stays as it is, and a null key becomes '#null'.
        if (!StringUtils.contains(tag, "#")) {
            tag = "#" + tag;
        }

        tvTag.setText(tag);

        final String finalTag = tag;
        // Replaced on every bind, so a recycled holder opens the tag it currently shows.
        itemView.setOnClickListener(v -> {
            FeedTagStoryActivity.start(itemView.getContext(), finalTag);
        });
    }
}
