/*
 * Binds ChatFragment's title bar, tab strip and pager from an inflated view, and clears those
 * fields again on unbind. Each lookup uses the required-view helper, which fails when an id is
 * absent or its view has another type, naming the field in the message.
 */
package io.fennotor.presentation.chat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment fragment;

  public ChatFragment_ViewBinding(ChatFragment fragment, View source) {
    this.fragment = fragment;

    fragment.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    fragment.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChatFragment fragment = this.fragment;
    // Unbinding works once: the fragment reference is cleared first, so a second call throws, and
    // the view fields are then nulled so the fragment keeps no stale views.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.titleBar = null;
    fragment.mTabLayout = null;
    fragment.mViewPager = null;
  }
}
