/*
 * Connects AuthorEndFragment's six @BindView fields to views in an inflated layout, and later
 * clears them. The constructor looks up each id in source through ButterKnife's Utils, which fails
 * with an exception naming the field when a required view is missing. unbind drops the target
 * reference first and then nulls every view field, so the fragment holds no views afterwards. A
 * second unbind finds target null and throws IllegalStateException.
 */
package io.fennotor.presentation.authorend;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class AuthorEndFragment_ViewBinding implements Unbinder {
  private AuthorEndFragment target;

  public AuthorEndFragment_ViewBinding(AuthorEndFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The divider is kept as a plain View, so no type is checked for it.
    target.mDividerBottomOfTitleBar = Utils.findRequiredView(source, R.id.divider_bottom_of_titleBar, "field 'mDividerBottomOfTitleBar'");
    target.mTvMyStories = Utils.findRequiredViewAsType(source, R.id.tv_my_stories, "field 'mTvMyStories'", TextView.class);
    target.mTvMyStoriesSort = Utils.findRequiredViewAsType(source, R.id.tv_my_stories_sort, "field 'mTvMyStoriesSort'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mAppBarLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mDividerBottomOfTitleBar = null;
    target.mTvMyStories = null;
    target.mTvMyStoriesSort = null;
  }
}
