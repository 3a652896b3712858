/*
 * Displays a text talk item with the speaker's name and a round profile picture. The constructor
 * binds the views and wires content taps, long taps, delete taps and drag-handle presses into four
 * fields that yield this holder. bind always fills the name and the picture. bindMode hides them
 * for unselected items outside WRITER mode, picks a bubble background from the view mode and
 * isWriter, and adds links only when no shadow effect applies. Both methods set the text, the edit
 * controls and the shadow color filter by the same edit-mode rule.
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

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.presentation.ChatScreen;
import io.fennotor.presentation.common.ClickMapper;

public class TalkViewHolderText extends TalkViewHolder {

  @BindView(R.id.iv_profile)
  ImageView mIvProfile;
  @BindView(R.id.tv_content)
  TextView mTvContent;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.iv_delete)
  ImageView mIvDelete;
  @BindView(R.id.iv_drag_handle)
  ImageView mIvDragHandle;

  private b_2<TalkViewHolder> contentClicks = b_2.c1();
  private b_2<TalkViewHolder> contentLongClicks = b_2.c1();
  private b_2<TalkViewHolder> deleteClicks = b_2.c1();
  private b_2<TalkViewHolder> dragHandleTouches = b_2.c1();


  /**
   * ButterKnife.bind runs first because every chain below reads a bound view field; each lambda
   * yields this holder for ClickMapper::isValid to judge.
   */
  public TalkViewHolderText(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    c_2.b(mTvContent).n0(v -> this)
        .S(ClickMapper::isValid)
        .e(contentClicks);

    c_2.e(mTvContent).n0(v -> this)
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

  /**
   * The caller picks the layout. Every bound view is required, so any layout passed here must
   * contain all five ids or binding fails.
   */
  public static TalkViewHolderText create(ViewGroup parent, int layoutId) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(layoutId, parent, false);
    return new TalkViewHolderText(view);
  }

  @Override
  public View getItemView() {
    return mTvContent;
  }

  /**
   * Leaves the visibility of the name and picture, and the background, as they are; only bindMode
   * changes those.
   */
  public void bind(
      RequestManager requestManager,
      TextTalkItem talkItem,
      TalkViewModel3.EditMode editMode,
      TalkViewMode viewMode,
      boolean applyEffect) {

    mTvName.setText(talkItem.getActorName3());
    mTvContent.setText(talkItem.getContent().getText());

    // Glide loads the profile at its 180x180 resized URL, crops it to a circle, shows a
    // placeholder chosen by actor id until the image arrives, then cross-fades it in.
    requestManager
        .load(UrlConfig.resolveStaticUrlWithType(talkItem.getActorProfilePath3(), ImageSize.RESIZE_180_180))
        .apply(RequestOptions.circleCropTransform())
        .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(talkItem.getActorId3())))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(mIvProfile);

    final boolean editing = editMode == TalkViewModel3.EditMode.EDITING;
    mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
    mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

    // The shadow is applied only when applyEffect is true and the mode is ADD or TEXT_MODIFY.
    // Every other case sets a null filter, so a filter from an earlier bind of this holder does
    // not carry over.
    if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY)
        && applyEffect) {
      mTvContent.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
    } else {
      mTvContent.getBackground().setColorFilter(null);
    }
  }

  public void bindMode(RequestManager requestManager, TextTalkItem talkItem,
      TalkViewModel3.EditMode editMode, TalkViewMode viewMode,
      boolean applyEffect, boolean isWriter) {

    // Outside the writer, unselected items are shown without name and profile image.
    final boolean isViewer = viewMode != TalkViewMode.WRITER && !talkItem.isSelected();

    // The name is GONE and gives up its space, while the picture is INVISIBLE and keeps its space
    // in the layout.
    mTvName.setVisibility(isViewer ? View.GONE : View.VISIBLE);
    mIvProfile.setVisibility(isViewer ? View.INVISIBLE : View.VISIBLE);

    // Example: outside WRITER mode, an unselected item gets bg_talk_me_bl_2 when isWriter is true,
    // and bg_talk_other_2 otherwise. A selected item gets bg_talk_me_bl or bg_talk_other. In
    // WRITER mode the item gets bg_talk_me or bg_talk_other.
    if (isViewer) {
      mTvContent.setBackground(ResourcesCompat.getDrawable(this.itemView.getContext().getResources(),
          isWriter ? R.drawable.bg_talk_me_bl_2 : R.drawable.bg_talk_other_2, null));
    } else {
      mTvContent.setBackground(ResourcesCompat.getDrawable(this.itemView.getContext().getResources(),
          viewMode == TalkViewMode.WRITER ? isWriter ? R.drawable.bg_talk_me : R.drawable.bg_talk_other :
              isWriter ? R.drawable.bg_talk_me_bl : R.drawable.bg_talk_other, null));

      mTvName.setText(talkItem.getActorName3());

      requestManager
          .load(UrlConfig.resolveStaticUrlWithType(talkItem.getActorProfilePath3(), ImageSize.RESIZE_180_180))
          .apply(RequestOptions.circleCropTransform())
          .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(talkItem.getActorId3())))
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(mIvProfile);
    }

    mTvContent.setText(talkItem.getContent().getText());

    final boolean editing = editMode == TalkViewModel3.EditMode.EDITING;
    mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
    mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

    // getBackground returns the drawable installed above, so the filter always acts on the
    // background chosen for this item.
    if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY)
        && applyEffect) {
      mTvContent.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
    } else {
      mTvContent.getBackground().setColorFilter(null);
      // Links are added only on the no-effect path. The link color is one fixed hex value when
      // isWriter is true and another otherwise.
      if (LinkChecks.containsLink(talkItem.getContent().getText())) {
        mTvContent.setLinkTextColor(isWriter ? Color.parseColor("#ffffff") : Color.parseColor("#3232e6"));
        Linkify.addLinks(mTvContent, Patterns.WEB_URL, null, null, DeepLinkParser.createLinkTransformFilter(ChatScreen.CHAT));
      }
    }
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

}
