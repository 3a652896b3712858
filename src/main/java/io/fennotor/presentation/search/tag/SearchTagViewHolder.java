/*
 * Holder for a TAG row: the constructor binds the cover, title and story-count views through
 * ButterKnife, and bind fills them from a SearchTagItem using the shared Glide RequestManager.
 */
package io.fennotor.presentation.search.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.r.h_2;

import io.fennotor.R;

import java.text.NumberFormat;
import java.util.Locale;

public class SearchTagViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_story_count)
    TextView mTvStoryCount;

    public SearchTagViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static SearchTagViewHolder create(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_tag, parent, false);
        return new SearchTagViewHolder(inflate);
    }

    public void bind(RequestManager glide, SearchTagItem searchTagItem) {
        // Every tag row shows the same bundled drawable, loaded with a cross-fade.
        glide.load(R.drawable.img_search_tag)
                .apply(h_2.r0())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        mTvTitle.setText(searchTagItem.getTagName());

        // Grouping uses US separators regardless of device locale: 12345 becomes "12,345".
        String count = NumberFormat.getNumberInstance(Locale.US).format(searchTagItem.getStoryCount());
        // Any %@ placeholder in the resource becomes %s so String.format can insert the count;
        // "%@" holds no regex metacharacters, so replaceAll matches it literally.
        String postCount = String.format(itemView.getContext().getString(R.string.common_posts).replaceAll("%@", "%s"), count);
        mTvStoryCount.setText(postCount);
    }
}
