/*
 * Attaches the six @BindView fields of HomeFragment to views found in an inflated layout, and
 * detaches them again. findRequiredViewAsType fails when an id is missing or has the wrong type,
 * and its message names the field. unbind clears the stored target first and then sets every field
 * to null.
 */
package io.fennotor.presentation.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.v.a.b_2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.fennotor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", b_2.class);
    target.mIvNoti = Utils.findRequiredViewAsType(source, R.id.fr_home_iv_noti, "field 'mIvNoti'", ImageView.class);
    target.mTvNotiCount = Utils.findRequiredViewAsType(source, R.id.fr_home_tv_noti_count, "field 'mTvNotiCount'", TextView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.fr_home_search_icon, "field 'mIvSearch'", ImageView.class);
    target.mIvHomeLogo = Utils.findRequiredViewAsType(source, R.id.fr_home_logo_icon, "field 'mIvHomeLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvNoti = null;
    target.mTvNotiCount = null;
    target.mIvSearch = null;
    target.mIvHomeLogo = null;
  }
}
