/*
 * Declares a text view plus delete and drag-handle icons filled by its ButterKnife binding, and
 * reports the text view as its item view; its only constructor passes null to the superclass.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import io.fennotor.R;

public class TalkBlogViewHolderSituation extends TalkBlogViewHolder {
  protected TalkBlogViewHolderSituation() {
    super(null);
  }

  @BindView(R.id.tv_content)
  TextView mTvContent;

  @BindView(R.id.iv_delete)
  ImageView mIvDelete;

  @BindView(R.id.iv_drag_handle)
  ImageView mIvDragHandle;

  @Override
  public View getItemView() {
    return mTvContent;
  }
}
