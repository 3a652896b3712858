/*
 * Builds one tag row of the search home list: create inflates the layout into a holder that binds
 * its title and icon views, and bind loads a fixed circle-cropped drawable into the icon and shows
 * the tag name.
 */
package io.fennotor.presentation.search.home;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;

import io.fennotor.R;

class SearchHomeTagViewHolder extends RecyclerView.ViewHolder  {

    /**
     * Inflates without attaching to parent, because RecyclerView adds the returned holder's view
     * itself.
     */
    public static RecyclerView.ViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_search_home_tag, parent, false);
        return new SearchHomeTagViewHolder(view);
    }

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_hash)
    ImageView mIvHash;

    private SearchHomeTagViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bind(RequestManager requests, TagItem item) {
        requests.applyDefaultRequestOptions(RequestOptions.circleCropTransform())
                .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.img_search_tag_bl))
                .into(mIvHash);
        // Only names that start with '#' are altered, and then every '#' is removed: "#a#b" shows
        // as "ab", while "a#b" stays unchanged.
        if (item.getTagName().startsWith("#")) {
            mTvTitle.setText(item.getTagName().replace("#", ""));
        } else {
            mTvTitle.setText(item.getTagName());
        }
    }
}
