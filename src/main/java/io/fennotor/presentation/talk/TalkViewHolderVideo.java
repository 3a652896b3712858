/*
 * Displays a video talk item with a speaker name and picture, a poster, a player, a progress bar
 * and a media action button. The constructor binds the views, converts the size limits to pixels,
 * and wires five event fields that yield this holder. It also builds one ImageSizer and one
 * VideoPlayerController, which it keeps. bindByMode routes VIEWER and PREVIEW to bindViewer and
 * WRITER to bindWriter. Both paths load the poster, size the content area from the aspect ratio,
 * show the progress bar until the player callback hides it, and give the media URL to the player
 * only when auto-play is allowed.
 */
package io.fennotor.presentation.talk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.util.DensityUtils;
import io.fennotor.media.player.VideoPlayerController;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.presentation.talk.content.VideoContent;

public class TalkViewHolderVideo extends TalkViewHolder {

  @BindView(R.id.iv_profile)
  ImageView mIvProfile;
  @BindView(R.id.vv_video)
  PlayerView mPlayerView;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.iv_delete)
  ImageView mIvDelete;
  @BindView(R.id.iv_drag_handle)
  ImageView mIvDragHandle;
  @BindView(R.id.iv_poster)
  ImageView mIvPoster;
  @BindView(R.id.layout_content)
  ViewGroup mLayoutContent;
  @BindView(R.id.vv_video_click_delegate)
  View mViewVideoClickDelegate;
  @BindView(R.id.iv_media_action)
  ImageView mIvMediaAction;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;

  private b_2<TalkViewHolder> contentClicks = b_2.c1();
  private b_2<TalkViewHolder> contentLongClicks = b_2.c1();
  private b_2<TalkViewHolder> deleteClicks = b_2.c1();
  private b_2<TalkViewHolder> dragHandleTouches = b_2.c1();
  private b_2<TalkViewHolder> mediaActionClicks = b_2.c1();

  /**
   * Created once in the constructor; every bind, reset and clearMedia call goes to this same
   * controller.
   */
  private VideoPlayerController player;
  private ImageSizer videoLayout;

  /**
   * Pixel limits computed in the constructor and passed to the ImageSizer; this class does not
   * change them afterwards.
   */
  int maxWidth;
  int maxHeight;

  public TalkViewHolderVideo(LifecycleOwner lifecycle, View itemView,
      float maxWidthDp, float maxHeightDp) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    // The float from DensityUtils.toPixels is truncated by the int cast, so for example 100.7
    // becomes 100.
    maxWidth = (int) DensityUtils.toPixels(itemView.getContext(), maxWidthDp);
    maxHeight = (int) DensityUtils.toPixels(itemView.getContext(), maxHeightDp);

    // Both the click-delegate view and the poster are wired into the one contentClicks field, so a
    // tap on either reports this holder the same way.
    g.a.p.o0(c_2.b(mViewVideoClickDelegate), c_2.b(mIvPoster))
        .n0(v -> this)
        .S(ClickMapper::isValid)
        .e(contentClicks);

    // Long taps are wired the same way from both the click delegate and the poster.
    g.a.p.o0(c_2.e(mViewVideoClickDelegate), c_2.e(mIvPoster))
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

    // Clicks only count while the media action button is shown.
    c_2.b(mIvMediaAction)
        .n0(v -> this)
        .S(ClickMapper::isValid)
        .S(event -> mIvMediaAction.getVisibility() == View.VISIBLE)
        .e(mediaActionClicks);

    // The sizer needs maxWidth and maxHeight, and the player takes the sizer, so both must come
    // after the pixel conversion and in this order.
    videoLayout = new ImageSizer(maxWidth, maxHeight);
    player = new VideoPlayerController(lifecycle, mLayoutContent, mPlayerView, videoLayout, true);
  }

  public static TalkViewHolderVideo create(LifecycleOwner lifecycle, ViewGroup parent, int layoutId,
      float maxWidthDp, float maxHeightDp) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(layoutId, parent, false);
    return new TalkViewHolderVideo(lifecycle, view, maxWidthDp, maxHeightDp);
  }

  /**
   * Unlike the text holders, this returns the player view rather than a content text view.
   */
  @Override
  public View getItemView() {
    return mPlayerView;
  }

  public void bind(RequestManager requestManager,
      VideoTalkItem talkItem,
      TalkViewModel3.EditMode editMode,
      TalkViewMode viewMode,
      boolean applyEffect) {

    // bind always passes true, so only the item's own auto-play flag decides whether the source is
    // set.
    bindByMode(requestManager, talkItem, editMode, viewMode, applyEffect, true);
  }

  public void bindByMode(RequestManager requestManager,
      VideoTalkItem talkItem,
      TalkViewModel3.EditMode editMode,
      TalkViewMode viewMode,
      boolean applyEffect, boolean autoPlay) {
    // Because equals is called on viewMode, it must not be null. A mode other than VIEWER, PREVIEW
    // or WRITER binds nothing and leaves the previous item's content showing.
    if (viewMode.equals(TalkViewMode.VIEWER) || viewMode.equals(TalkViewMode.PREVIEW)) {
      bindViewer(requestManager, talkItem, editMode, viewMode, applyEffect, autoPlay);
    } else if (viewMode.equals(TalkViewMode.WRITER)) {
      bindWriter(requestManager, talkItem, editMode, viewMode, applyEffect);
    }
  }

  private void bindViewer(RequestManager requestManager,
      VideoTalkItem talkItem,
      TalkViewModel3.EditMode editMode,
      TalkViewMode viewMode,
      boolean applyEffect,
      boolean autoPlay
  ) {

    // Only selected items get a name and picture here, and unlike the text holder this rule
    // applies in PREVIEW as well as VIEWER.
    final boolean isViewer = !talkItem.isSelected();

    if (!isViewer) {
      mTvName.setText(talkItem.getActorName3());

      requestManager
          .load(UrlConfig.resolveStaticUrlWithType(talkItem.getActorProfilePath3(), ImageSize.RESIZE_180_180))
          .apply(RequestOptions.circleCropTransform())
          .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(talkItem.getActorId3())))
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(mIvProfile);
    }

    mTvName.setVisibility(isViewer ? View.GONE : View.VISIBLE);
    mIvProfile.setVisibility(isViewer ? View.INVISIBLE : View.VISIBLE);

    final VideoContent videoContent = talkItem.getContent();
    final String source = UrlConfig.resolveStaticUrl(videoContent.getMediaPath());
    final float aspectRatio;

    // Example: 1280x720 gives about 1.778. If either side is zero or negative the ratio is 0.0f,
    // which also avoids dividing by a zero height; a float divided by int 0 would give infinity.
    if (videoContent.getWidth() > 0 && videoContent.getHeight() > 0) {
      aspectRatio = (float) videoContent.getWidth() / videoContent.getHeight();
    } else {
      aspectRatio = 0.0f;
    }

    // The poster uses the RESIZE_224_MATCH URL with fit-center scaling, so the whole frame stays
    // visible.
    requestManager
        .load(UrlConfig.resolveStaticUrlWithType(videoContent.getThumbnailPath(), ImageSize.RESIZE_224_MATCH))
        .apply(RequestOptions.fitCenterTransform())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(mIvPoster);

    // The bar is shown on every bind, and only the callback below hides it again.
    progressBar.setVisibility(View.VISIBLE);

    videoLayout.applyRatio(mLayoutContent, aspectRatio);

    // The callback hides the bar and, in VIEWER mode, shows the download action; in PREVIEW the
    // action stays invisible. progressBar is checked because unbind can set it to null before the
    // callback runs.
    player.playerState().T().G(__ -> {
      if (progressBar != null)
        progressBar.setVisibility(View.INVISIBLE);
      if (viewMode.equals(TalkViewMode.VIEWER)) {
        mIvMediaAction.setImageResource(R.drawable.ic_download);
        mIvMediaAction.setVisibility(View.VISIBLE);
      } else {
        mIvMediaAction.setVisibility(View.INVISIBLE);
      }
    });

    // Example: an item flagged for auto-play and bound through bind reaches setSource(source). The
    // same item bound with autoPlay false gets an empty string instead.
    if (!talkItem.isAutoPlay() || !autoPlay) {
      player.setSource("");
    } else {
      boolean isMuted = talkItem.isMuted();
      player.setSource(source);
      // Unmuted videos auto-play only once.
      if (!isMuted) {
        // Once the flag is cleared, the next bind of this item takes the empty-string branch
        // above.
        talkItem.setAutoPlay(false);
      }
    }

    final boolean editing = editMode == TalkViewModel3.EditMode.EDITING;
    mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
    mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

    // The background can be null, so the filter is applied only when one exists. It follows the
    // same ADD/TEXT_MODIFY shadow rule as the text holders.
    if (mPlayerView.getBackground() != null) {
      if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY)
          && applyEffect) {
        mPlayerView.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
      } else {
        mPlayerView.getBackground().setColorFilter(null);
      }
    }
  }

  /**
   * Always fills the name and picture regardless of selection, and applies the caller's auto-play
   * flag only through the item.
   */
  private void bindWriter(RequestManager requestManager,
      VideoTalkItem talkItem,
      TalkViewModel3.EditMode editMode,
      TalkViewMode viewMode,
      boolean applyEffect) {

    final boolean editing = editMode == TalkViewModel3.EditMode.EDITING;

    mTvName.setText(talkItem.getActorName3());

    requestManager
        .load(UrlConfig.resolveStaticUrlWithType(talkItem.getActorProfilePath3(), ImageSize.RESIZE_180_180))
        .apply(RequestOptions.circleCropTransform())
        .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(talkItem.getActorId3())))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(mIvProfile);

    final VideoContent videoContent = talkItem.getContent();
    final String source = UrlConfig.resolveStaticUrl(videoContent.getMediaPath());
    final float aspectRatio;

    if (videoContent.getWidth() > 0 && videoContent.getHeight() > 0) {
      aspectRatio = (float) videoContent.getWidth() / videoContent.getHeight();
    } else {
      aspectRatio = 0.0f;
    }

    requestManager
        .load(UrlConfig.resolveStaticUrlWithType(videoContent.getThumbnailPath(), ImageSize.RESIZE_224_MATCH))
        .apply(RequestOptions.fitCenterTransform())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(mIvPoster);

    progressBar.setVisibility(View.VISIBLE);

    videoLayout.applyRatio(mLayoutContent, aspectRatio);

    // This callback shows the zoom action unless the mode is editing, using the editing value
    // captured at this bind.
    player.playerState().T().G(__ -> {
      if (progressBar != null)
        progressBar.setVisibility(View.INVISIBLE);
      if (!editing) {
        mIvMediaAction.setImageResource(R.drawable.ic_zoom);
        mIvMediaAction.setVisibility(View.VISIBLE);
      }
    });

    if (!talkItem.isAutoPlay()) {
      player.setSource("");
    } else {
      boolean isMuted = talkItem.isMuted();
      // Muting is set before the source, and only for muted items; bindViewer never calls
      // setMuted.
      if (isMuted) player.setMuted(true);
      player.setSource(source);
      // Unmuted videos auto-play only once.
      if (!isMuted) {
        talkItem.setAutoPlay(false);
      }
    }

    mIvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
    mIvDragHandle.setVisibility(editing ? View.VISIBLE : View.GONE);

    // This sets the action's visibility at once, ahead of the callback: INVISIBLE while editing,
    // VISIBLE otherwise.
    mIvMediaAction.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);

    if (mPlayerView.getBackground() != null) {
      if ((editMode == TalkViewModel3.EditMode.ADD || editMode == TalkViewModel3.EditMode.TEXT_MODIFY)
          && applyEffect) {
        mPlayerView.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
      } else {
        mPlayerView.getBackground().setColorFilter(null);
      }
    }
  }

  public b_2<TalkViewHolder> getContentClicks() {
    return contentClicks;
  }

  public b_2<TalkViewHolder> getContentLongClicks() {
    return contentLongClicks;
  }

  public b_2<TalkViewHolder> getMediaActionClicks() {
    return mediaActionClicks;
  }

  public b_2<TalkViewHolder> getDeleteClicks() {
    return deleteClicks;
  }

  public b_2<TalkViewHolder> getDragHandleTouches() {
    return dragHandleTouches;
  }

  /**
   * Besides giving the player an empty source as clearMedia does, this also hides the media
   * action. The view check is there because unbind nulls mIvMediaAction.
   */
  public void reset() {
    if (player != null) {
      player.setSource("");
    }
    if (mIvMediaAction != null) {
      mIvMediaAction.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Only the player part of reset; the media action keeps its current visibility.
   */
  public void clearMedia() {
    if (player != null) {
      player.setSource("");
    }
  }
}
