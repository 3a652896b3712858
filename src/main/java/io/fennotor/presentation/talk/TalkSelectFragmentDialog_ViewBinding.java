/*
 * ButterKnife view binding for TalkSelectFragmentDialog. The constructor finds the four write
 * options, the five bottom tabs, the chat badge and the image dot by id and assigns them to the
 * dialog's fields, and unbind clears them. bindListeners calls methods on these fields, so binding
 * must happen before it runs.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkSelectFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind tests.
   */
  private TalkSelectFragmentDialog target;

  /**
   * Every id is required: a missing one throws, naming the quoted field. Only the badge is cast,
   * to TextView, since updateBadge sets its text.
   */
  public TalkSelectFragmentDialog_ViewBinding(TalkSelectFragmentDialog target, View source) {
    this.target = target;

    target.mLayoutChat = Utils.findRequiredView(source, R.id.fr_talk_select_chat, "field 'mLayoutChat'");
    target.mLayoutBlog = Utils.findRequiredView(source, R.id.fr_talk_select_blog, "field 'mLayoutBlog'");
    target.mLayoutImage = Utils.findRequiredView(source, R.id.fr_talk_select_image, "field 'mLayoutImage'");
    target.mLayoutMoment = Utils.findRequiredView(source, R.id.fr_talk_select_moment, "field 'mLayoutMoment'");
    target.tabHome = Utils.findRequiredView(source, R.id.fr_talk_select_bottom_tab_home, "field 'tabHome'");
    target.tabNoti = Utils.findRequiredView(source, R.id.fr_talk_select_bottom_tab_noti, "field 'tabNoti'");
    target.tabWrite = Utils.findRequiredView(source, R.id.fr_talk_select_bottom_tab_write, "field 'tabWrite'");
    target.tabChat = Utils.findRequiredView(source, R.id.fr_talk_select_bottom_tab_chat, "field 'tabChat'");
    target.tabMyPage = Utils.findRequiredView(source, R.id.fr_talk_select_bottom_tab_my_page, "field 'tabMyPage'");
    target.badge = Utils.findRequiredViewAsType(source, R.id.fr_talk_select_bottom_tab_chat_badge, "field 'badge'", TextView.class);
    target.imageDot = Utils.findRequiredView(source, R.id.fr_talk_select_image_dot, "field 'imageDot'");
  }

  @Override
  public void unbind() {
    TalkSelectFragmentDialog target = this.target;
    // Throws on a second call, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference, so handlers that run after unbinding would find these fields
    // null.
    target.mLayoutChat = null;
    target.mLayoutBlog = null;
    target.mLayoutImage = null;
    target.mLayoutMoment = null;
    target.tabHome = null;
    target.tabNoti = null;
    target.tabWrite = null;
    target.tabChat = null;
    target.tabMyPage = null;
    target.badge = null;
    target.imageDot = null;
  }
}
