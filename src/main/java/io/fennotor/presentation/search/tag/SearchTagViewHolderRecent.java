/*
 * Holder for a RECENT row: the same cover and title as a TAG row but without a story count; the
 * constructor binds the views through ButterKnife before bind can use them.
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

public class SearchTagViewHolderRecent extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public SearchTagViewHolderRecent(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static SearchTagViewHolderRecent create(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_tag_recent, parent, false);
        return new SearchTagViewHolderRecent(inflate);
    }

    public void bind(RequestManager glide, SearchTagItem searchTagItem) {
        // The cover is always the bundled search-tag drawable with a cross-fade, not an image
        // taken from the tag.
        glide.load(R.drawable.img_search_tag)
                .apply(h_2.r0())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        // Only the tag name is shown; the item's story count is not read here.
        mTvTitle.setText(searchTagItem.getTagName());
    }
}
