/*
 * Assigns each view field of YoutubeViewHolderSearch from the given root by id, and clears the
 * fields on unbind. The ids and field names must match the @BindView annotations in the holder.
 */
package io.fennotor.presentation.youtube.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class YoutubeViewHolderSearch_ViewBinding implements Unbinder {
  private YoutubeViewHolderSearch target;

  public YoutubeViewHolderSearch_ViewBinding(YoutubeViewHolderSearch target, View source) {
    this.target = target;

    target.mIvThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'mIvThumbnail'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mChannelTitle = Utils.findRequiredViewAsType(source, R.id.tv_channel_title, "field 'mChannelTitle'", TextView.class);
    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mDateTime'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    YoutubeViewHolderSearch target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvThumbnail = null;
    target.mTitle = null;
    target.mChannelTitle = null;
    target.mDateTime = null;
    target.mIvMore = null;
  }
}
