/*
 * Binds YoutubeFragment's list, search field and three title-bar views by id in the constructor,
 * and nulls them in unbind. findRequiredViewAsType throws IllegalStateException for a missing or
 * mistyped view.
 */
package io.fennotor.presentation.youtube;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;

public class YoutubeFragment_ViewBinding implements Unbinder {
  private YoutubeFragment target;

  public YoutubeFragment_ViewBinding(YoutubeFragment target, View source) {
    this.target = target;

    target.mRvYoutube = Utils.findRequiredViewAsType(source, R.id.rv_youtube, "field 'mRvYoutube'", RecyclerView.class);
    // The search field must be a CompoundClickableEditText, since the fragment depends on its
    // compound-click listener.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CompoundClickableEditText.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_tv_right, "field 'titleBarRight'", TextView.class);
    target.titleBarLeft = Utils.findRequiredViewAsType(source, R.id.titleBar_iv_left, "field 'titleBarLeft'", ImageView.class);
    target.titleBarLicense = Utils.findRequiredViewAsType(source, R.id.titleBar_license, "field 'titleBarLicense'", ImageView.class);
  }

  @Override
  public void unbind() {
    YoutubeFragment target = this.target;
    // unbind works once per binding. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvYoutube = null;
    target.mEtSearch = null;
    target.titleBarRight = null;
    target.titleBarLeft = null;
    target.titleBarLicense = null;
  }
}
