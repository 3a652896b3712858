/*
 * Builds and fills one story result row. create inflates the layout, the constructor binds the
 * four views through ButterKnife, and bind copies a StoryItem's cover, title, author name and
 * creation time into those views.
 */
package io.fennotor.presentation.search.story;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SearchStoryViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_cover)
  ImageView mIvCover;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_author_name)
  TextView mTvAuthorName;
  @BindView(R.id.tv_created)
  TextView mTvCreatedAt;

  public SearchStoryViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public static SearchStoryViewHolder create(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
    // lets the layout parameters resolve against it.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.viewholder_search_story, parent, false);
    SearchStoryViewHolder holder = new SearchStoryViewHolder(view);
    return holder;
  }

  public void bind(RequestManager imageLoader, StoryItem storyItem) {
    // The cover path is resolved to the URL of the 186x225 resized image, which is center-cropped,
    // drawn over a rounded placeholder while loading, and cross-faded in once ready.
    imageLoader.load(UrlConfig.resolveStaticUrlWithType(storyItem.getCoverPath(), ImageSize.RESIZE_186_225))
        .apply(RequestOptions.centerCropTransform())
        .apply(RequestOptions.placeholderOf(R.drawable.shape_round_rect_e5e5ea_5dp))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(mIvCover);
    mTvTitle.setText(storyItem.getTitle());
    mTvAuthorName.setText(storyItem.getUserName());
    // The long timestamp from getCreatedAt goes through the RelativeTimeFormatter instance
    // obtained for this row's context.
    mTvCreatedAt.setText(
        RelativeTimeFormatter.getInstance(itemView.getContext()).format(storyItem.getCreatedAt()));
  }
}
