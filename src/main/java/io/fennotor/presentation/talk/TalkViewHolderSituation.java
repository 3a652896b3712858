/*
 * Displays a text talk item in a row with content, delete and drag-handle views. The constructor
 * binds those views, then wires taps, long taps, delete taps and drag-handle presses into four
 * fields whose values are this holder, so a listener can tell which row fired. Callers obtain
 * those fields through the getters. bind sets the text, shows the edit controls only in EDITING
 * mode, and turns web URLs into links when LinkChecks reports one.
 */
package io.fennotor.presentation.talk;

import android.content.Context;
import android.graphics.Color;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.presentation.ChatScreen;
import io.fennotor.presentation.common.ClickMapper;

public class TalkViewHolderSituation extends TalkViewHolder {

  @BindView(R.id.tv_content)
  TextView mTvContent;
  @BindView(R.id.iv_delete)
  ImageView mIvDelete;
  @BindView(R.id.iv_drag_handle)
  ImageView mIvDragHandle;

  /**
   * Each of these four is created once per holder and never reassigned, so the object a getter
   * returns is the same across every bind call.
   */
  private b_2<TalkViewHolder> contentClicks = b_2.c1();
  private b_2<TalkViewHolder> contentLongClicks = b_2.c1();
  private b_2<TalkViewHolder> deleteClicks = b_2.c1();
  private b_2<TalkViewHolder> dragHandleTouches = b_2.c1();

  public TalkViewHolderSituation(View itemView) {
    super(itemView);
    // This must run before the chains below, because they read the bound view fields, which are
    // null until it runs.
    ButterKnife.bind(this, itemView);

    // The lambda ignores its argument and yields this holder, and ClickMapper::isValid is then
    // given the holder, not the view.
    c_2.b(mTvContent)
        .n0(v -> this)
        .S(ClickMapper::isValid)
        .e(contentClicks);

    c_2.e(mTvContent)
        .n0(v -> this)
        .S(ClickMapper::isValid)
        .e(contentLongClicks);

    c_2.b(mIvDelete)
        .n0(v -> this)
        .S(ClickMapper::isValid)
        .e(deleteClicks);

    // Emits once the drag handle is pressed down.
    c_2.f(mIvDragHandle, event -> true)
        .S(event -> event.getAction() == MotionEvent.ACTION_DOWN)
        .n0(v -> this)
        .S(ClickMapper::isValid)
        .e(dragHandleTouches);
  }

  public static TalkViewHolderSituation create(ViewGroup parent) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.viewholder_talk_situation, parent, false);
    return new TalkViewHolderSituation(view);
  }

  @Override
  public View getItemView() {
    return mTvContent;
  }

  public b_2<TalkViewHolder> getContentClicks() {
    return contentClicks;
  }

  public b_2<TalkViewHolder> getContentLongClicks() {
    return contentLongClicks;
  }

  public b_2<TalkViewHolder> getDeleteClicks() {
    return deleteClicks;
  }

  public b_2<TalkViewHolder> getDragHandleTouches() {
    return dragHandleTouches;
  }

  public void bind(
      RequestManager requestManager,
      TextTalkItem talkItem,
      TalkViewModel3.EditMode editMode,
      TalkViewMode viewMode,
      boolean applyEffect) {

    mTvContent.setText(talkItem.getContent().getText());

    // Outside EDITING the delete and drag controls are GONE rather than INVISIBLE, so they take no
    // layout space.
    final boolean editing = editMode == TalkViewModel3.EditMode.EDITING;
    mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
    mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

    // The link color is a fixed hex value, and the transform filter comes from DeepLinkParser for
    // ChatScreen.CHAT. No scheme or match filter is passed to Linkify.
    if (LinkChecks.containsLink(talkItem.getContent().getText())) {
      mTvContent.setLinkTextColor(Color.parseColor("#3232e6"));
      Linkify.addLinks(mTvContent, Patterns.WEB_URL, null, null, DeepLinkParser.createLinkTransformFilter(ChatScreen.CHAT));
    }
  }
}
