/*
 * Finds the title TextView and nested RecyclerView for a TalkViewHolderFooterStory and throws on a
 * missing id or wrong view type. unbind sets both fields to null, and a second unbind throws
 * because target was cleared on the first call.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkViewHolderFooterStory_ViewBinding implements Unbinder {
  private TalkViewHolderFooterStory target;

  public TalkViewHolderFooterStory_ViewBinding(TalkViewHolderFooterStory target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.footerRv = Utils.findRequiredViewAsType(source, R.id.footer_rv, "field 'footerRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalkViewHolderFooterStory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.footerRv = null;
  }
}
