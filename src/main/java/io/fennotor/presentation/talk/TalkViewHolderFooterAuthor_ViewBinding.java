/*
 * Connects a TalkViewHolderFooterAuthor to its inflated layout. The constructor looks up every
 * view the holder marks with @BindView and stores it in the matching field, and unbind releases
 * them. ButterKnife.bind in the holder creates this binder, so all lookups finish before the
 * holder wires its click streams.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderFooterAuthor_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null means the bindings are already cleared.
   */
  private TalkViewHolderFooterAuthor target;

  public TalkViewHolderFooterAuthor_ViewBinding(TalkViewHolderFooterAuthor target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or if the view there is not of the requested
    // class, and the message names the field. The two dividers are fetched as plain views with no
    // type check.
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", ViewGroup.class);
    target.profileIv = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'profileIv'", ImageView.class);
    target.profileBackgroundIv = Utils.findRequiredViewAsType(source, R.id.iv_profile_background, "field 'profileBackgroundIv'", ImageView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'dateTimeTv'", TextView.class);
    target.viewCountTv = Utils.findRequiredViewAsType(source, R.id.viewcount_tv, "field 'viewCountTv'", TextView.class);
    target.dotTv = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'dotTv'", TextView.class);
    target.authorBio = Utils.findRequiredViewAsType(source, R.id.author_bio, "field 'authorBio'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
    target.unfollowTv = Utils.findRequiredViewAsType(source, R.id.unfollow_tv, "field 'unfollowTv'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    TalkViewHolderFooterAuthor target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorLayout = null;
    target.profileIv = null;
    target.profileBackgroundIv = null;
    target.authorTv = null;
    target.dateTimeTv = null;
    target.viewCountTv = null;
    target.dotTv = null;
    target.authorBio = null;
    target.followTv = null;
    target.unfollowTv = null;
    target.divider = null;
    target.bottomDivider = null;
  }
}
