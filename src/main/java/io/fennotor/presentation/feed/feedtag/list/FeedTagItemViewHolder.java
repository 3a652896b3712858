/*
 * View holder for one tag row in a RecyclerView list. ButterKnife fills ivCover and tvTag from the
 * inflated viewholder_feed_tag_item layout. The constructor maps events from the row view to this
 * holder and forwards them into clickSubject, so subscribers to getClickSubject receive the holder
 * itself. bind loads the tag's cover image cropped to a circle and shows the tag name with a
 * leading "#".
 */
package io.fennotor.presentation.feed.feedtag.list;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observer;
import io.fennotor.R;
import io.fennotor.data.ImageUrls;
import io.fennotor.data.image.ImageSize;

public class FeedTagItemViewHolder extends RecyclerView.ViewHolder {

  public PublishSubject<FeedTagItemViewHolder> getClickSubject() {
    return clickSubject;
  }

  @BindView(R.id.iv_cover)
  ImageView ivCover;
  @BindView(R.id.tv_tag)
  TextView tvTag;

  private PublishSubject<FeedTagItemViewHolder> clickSubject = PublishSubject.create();

  public FeedTagItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Events pass on to clickSubject only while ViewHolderPredicates.isValid accepts the holder.
    com.e.a.c.d_2.b(itemView).f(it -> this).a((Predicate<RecyclerView.ViewHolder>) io.fennotor.presentation.common.ViewHolderPredicates::isValid).c((Observer) clickSubject);
  }

  public static FeedTagItemViewHolder create(ViewGroup parent) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_feed_tag_item, parent, false);
    return new FeedTagItemViewHolder(view);
  }

  public void bind(com.bumptech.glide.RequestManager imageLoader, FeedTagItem tagItem) {
    android.support.v4.a.a.b_2 placeholder = ImageLoaders.getInstance().getDrawable(itemView.getContext(), R.drawable.img_tag_placeholder);

    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
    // A non-null placeholder drawable serves as both the loading and the error image. Otherwise
    // the shape_oval_e5e5ea resource fills both roles.
    if (placeholder != null) {
      options.placeholder(placeholder).error(placeholder).circleCrop();
    } else {
      options.placeholder(R.drawable.shape_oval_e5e5ea).error(R.drawable.shape_oval_e5e5ea);
    }

    imageLoader.load(ImageUrls.resize(tagItem.getCoverUrl(), ImageSize.RESIZE_360_640))
        .apply(RequestOptions.circleCropTransform())
        .apply(options)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(ivCover);
    String tag = tagItem.getTagName();

    // "food" becomes "#food", while "#food" stays as it is. A "#" anywhere in the name, not just
    // at the start, stops the prefix.
    if (!org.apache.commons.lang3.StringUtils.contains(tag, "#")) {
      tag = "#" + tag;
    }

    tvTag.setText(tag);
  }
}
