/*
 * Assigns each view field of YoutubeViewHolderPopular from the given root by id, and clears the
 * fields on unbind. The ids and field names must match the @BindView annotations in the holder.
 * Each lookup is given the field name for its message when a view is missing or of the wrong type.
 */
package io.fennotor.presentation.youtube.popular;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class YoutubeViewHolderPopular_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to reject a second call.
   */
  private YoutubeViewHolderPopular target;

  public YoutubeViewHolderPopular_ViewBinding(YoutubeViewHolderPopular target, View source) {
    this.target = target;

    target.mIvThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'mIvThumbnail'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mChannelTitle = Utils.findRequiredViewAsType(source, R.id.tv_channel_title, "field 'mChannelTitle'", TextView.class);
    target.mViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'mViewCount'", TextView.class);
    target.mDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'mDateTime'", TextView.class);
    target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_playtime, "field 'mPlayTime'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    YoutubeViewHolderPopular target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the holder.
    this.target = null;

    target.mIvThumbnail = null;
    target.mTitle = null;
    target.mChannelTitle = null;
    target.mViewCount = null;
    target.mDateTime = null;
    target.mPlayTime = null;
    target.mIvMore = null;
  }
}
