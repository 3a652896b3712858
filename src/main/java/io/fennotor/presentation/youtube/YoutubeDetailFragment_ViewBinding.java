package io.fennotor.presentation.youtube;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.c_2;

import io.fennotor.R;

/**
 * Binds the detail fragment's views by id. unbind nulls every field so the fragment holds no views
 * from a torn-down layout.
 */
public class YoutubeDetailFragment_ViewBinding implements Unbinder {
  private YoutubeDetailFragment target;

  public YoutubeDetailFragment_ViewBinding(YoutubeDetailFragment target, View source) {
    this.target = target;

    target.ivThumbnail = c_2.c(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.ivPlay = c_2.c(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvTitle = c_2.c(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = c_2.c(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvAttach = c_2.c(source, R.id.tv_attach, "field 'tvAttach'", TextView.class);
    target.tvChannelTitle = c_2.c(source, R.id.tv_channel_title, "field 'tvChannelTitle'", TextView.class);
    target.tvViewCount = c_2.c(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.tvDateTime = c_2.c(source, R.id.tv_datetime, "field 'tvDateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    YoutubeDetailFragment target = this.target;
    // target doubles as the bound flag, so unbind works once and a second call throws.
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
