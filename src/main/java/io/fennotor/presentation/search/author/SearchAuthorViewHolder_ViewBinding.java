/*
 * Assigns the five views of the author row to the holder, each lookup requiring the id to exist
 * with the given type, and releases them on unbind. SearchAuthorViewHolder's constructor relies on
 * this having filled mIvAuthorProfile before it connects the avatar click.
 */
package io.fennotor.presentation.search.author;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchAuthorViewHolder_ViewBinding implements Unbinder {
  private SearchAuthorViewHolder target;

  public SearchAuthorViewHolder_ViewBinding(SearchAuthorViewHolder target, View source) {
    this.target = target;

    target.mIvAuthorProfile = Utils.findRequiredViewAsType(source, R.id.iv_author_profile, "field 'mIvAuthorProfile'", ImageView.class);
    target.mIvAuthorProfileBackground = Utils.findRequiredViewAsType(source, R.id.iv_author_profile_background, "field 'mIvAuthorProfileBackground'", ImageView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    target.mTvStoryCount = Utils.findRequiredViewAsType(source, R.id.tv_story_count, "field 'mTvStoryCount'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAuthorViewHolder target = this.target;
    // A second call fails because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind all five fields are null, so a later bind on this holder would throw
    // NullPointerException.
    target.mIvAuthorProfile = null;
    target.mIvAuthorProfileBackground = null;
    target.mTvAuthorName = null;
    target.mTvStoryCount = null;
    target.mTvFollowCount = null;
  }
}
