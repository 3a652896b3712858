/*
 * Binds the detail fragment's views. The constructor looks up each id in the inflated layout and
 * assigns the view to the matching fragment field, and unbind nulls them all again.
 */
package io.fennotor.presentation.youtube;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class YoutubeDetailFragment_ViewBinding implements Unbinder {
  private YoutubeDetailFragment target;

  public YoutubeDetailFragment_ViewBinding(YoutubeDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or has another
    // type, and the quoted field name is used in that message.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvAttach = Utils.findRequiredViewAsType(source, R.id.tv_attach, "field 'tvAttach'", TextView.class);
    target.tvChannelTitle = Utils.findRequiredViewAsType(source, R.id.tv_channel_title, "field 'tvChannelTitle'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_datetime, "field 'tvDateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    YoutubeDetailFragment target = this.target;
    // A second unbind call throws instead of passing silently. target is cleared first, so the
    // binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.ivPlay = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvAttach = null;
    target.tvChannelTitle = null;
    target.tvViewCount = null;
    target.tvDateTime = null;
  }
}
