/*
 * Compact author row showing only the circular profile image and the name. Its image request
 * repeats the AUTHOR row's: same 180x180 URL, circle crop, seeded placeholder and cross-fade, so
 * both row kinds draw an author's avatar the same way. It exposes no click sources, so the adapter
 * connects no clicks for these rows.
 */
package io.fennotor.presentation.search.author;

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
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSpecs;

public class SearchAuthorViewHolderRecent extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_author_profile)
    ImageView mIvAuthorProfile;
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;

    public static SearchAuthorViewHolderRecent create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_author_recent, parent, false);
        return new SearchAuthorViewHolderRecent(itemView);
    }

    public SearchAuthorViewHolderRecent(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(RequestManager requestManager, AuthorItem item) {
        String imagePath = UrlConfig.resolveStaticUrlWithType(item.getProfilePath(), ImageSpecs.ImageSize.RESIZE_180_180);
        requestManager
                .load(imagePath)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getUserSeq() + item.getSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvAuthorProfile);

        mTvAuthorName.setText(item.getName());
    }
}
