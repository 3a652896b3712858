/*
 * Fills the holder's avatar and name fields from the inflated row, throwing if either id is
 * missing or of the wrong type. It sets both back to null on unbind.
 */
package io.fennotor.presentation.search.author;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class SearchAuthorViewHolderRecent_ViewBinding implements Unbinder {
  private SearchAuthorViewHolderRecent target;

  public SearchAuthorViewHolderRecent_ViewBinding(SearchAuthorViewHolderRecent target,
      View source) {
    this.target = target;

    target.mIvAuthorProfile = Utils.findRequiredViewAsType(source, R.id.iv_author_profile, "field 'mIvAuthorProfile'", ImageView.class);
    target.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAuthorViewHolderRecent target = this.target;
    // target doubles as the bound flag: null means the holder is already unbound, and a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.mIvAuthorProfile = null;
    target.mTvAuthorName = null;
  }
}
