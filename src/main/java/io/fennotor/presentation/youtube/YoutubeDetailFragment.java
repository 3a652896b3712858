/*
 * Shows one video from the shared YoutubeViewModel. observeVideo watches the view model's
 * popular-video value, and showVideo fills the thumbnail, title, linked description, channel, view
 * count and relative publish time. The play icon opens YoutubePlayerActivity with the current
 * video id. The attach text pushes ATTACH into the view model's actions, which YoutubeFragment
 * pairs with the latest published result to finish the picker.
 */
package io.fennotor.presentation.youtube;

import android.graphics.Color;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import butterknife.BindView;

import com.bumptech.glide.k_2;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.event.YoutubeAction;
import io.fennotor.data.youtube.PopularYoutube;
import io.fennotor.data.youtube.Youtube;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.CountFormatter;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.NumberParser;
import io.fennotor.util.TimeUtils;

import org.apache.commons.lang3.StringUtils;

public class YoutubeDetailFragment extends BaseFragment {

  @BindView(R.id.iv_thumbnail)
  ImageView ivThumbnail;
  @BindView(R.id.iv_play)
  ImageView ivPlay;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_description)
  TextView tvDescription;
  @BindView(R.id.tv_attach)
  TextView tvAttach;
  @BindView(R.id.tv_channel_title)
  TextView tvChannelTitle;
  @BindView(R.id.tv_view_count)
  TextView tvViewCount;
  @BindView(R.id.tv_datetime)
  TextView tvDateTime;

  YoutubeViewModel viewModel;
  DialogProgressController navigator;
  ErrorHandler3 errorHandler;
  k_2 requestManager;

  public static Fragment newInstance() {
    return new YoutubeDetailFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_youtube_detail, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.bindClickListeners();
    this.observeVideo();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * For both views, the lambdas return the view itself and test it for View.VISIBLE ahead of the
   * action lambda.
   */
  private void bindClickListeners() {
    c_2.b(ivPlay)
        .n0(o -> ivPlay)
        .S(view -> view.getVisibility() == View.VISIBLE)
        .F0(view -> this.openPlayer());

    c_2.b(tvAttach)
        .n0(o -> tvAttach)
        .S(view -> view.getVisibility() == View.VISIBLE)
        .F0(view -> viewModel.getActions().d(YoutubeAction.ATTACH));

  }

  private void observeVideo() {

    // Values are tested for a non-empty id before showVideo, and errors are passed to errorHandler
    // together with this fragment's root view.
    viewModel.getPopularYoutube()
        .toFlowable(this)
        .N(om -> StringUtils.isNotEmpty(om.getId()))
        .w0(this::showVideo, e -> errorHandler.handle(getView(), e));
  }

  private void openPlayer() {

    // Reads the id of the view model's current popular video, with an empty string supplied as the
    // default, and passes it on as the videoId extra.
    String videoId = h_2.l(viewModel.getPopularYoutube())
        .j(io.fennotor.extension.aac.ObservableValue::getValue)
        .j(PopularYoutube::getId)
        .m("");

    YoutubePlayerActivity.startFromFragment(this, videoId);
  }

  private void showVideo(Youtube youtube) {

    requestManager.v(youtube.getThumbnails().getMedium().getUrl())
        .A0(ivThumbnail);
    tvTitle.setText(youtube.getTitle());
    // The link colour and auto-link mask are set before setText because TextView applies the mask
    // when text is set, which turns web URLs and email addresses in the description into links.
    tvDescription.setLinkTextColor(Color.parseColor("#007aff"));
    tvDescription.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
    tvDescription.setText(youtube.getDescription());
    tvChannelTitle.setText(youtube.getChannelTitle());

    // A missing or non-numeric count such as "abc" parses to 0. The number is then shortened by
    // CountFormatter and placed into the view-count string resource with String.format.
    long viewCount = NumberParser.parseLongOrDefault(youtube.getViewCount(), 0L);
    String viewCountFormatted = CountFormatter.format(viewCount);
    String viewCountFormat = getString(R.string.common_view_count_android);
    tvViewCount.setText(String.format(viewCountFormat, viewCountFormatted));

    String publishedAt = youtube.getPublishedAt();

    // A blank publishedAt becomes 0 milliseconds, the epoch, which RelativeTimeFormatter then
    // formats like any parsed time.
    h_2.l(StringUtils.isNotBlank(publishedAt) ? TimeUtils.parseMillis(publishedAt) : (Long) 0L)
        .g(createdAt -> tvDateTime.setText(
            RelativeTimeFormatter.getInstance(requireContext()).format(createdAt)));
  }
}
