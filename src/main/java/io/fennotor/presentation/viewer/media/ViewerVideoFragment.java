/*
 * Video page that plays contentPath inside a player controller and overlays a poster image until
 * playback starts. onActivityCreated restores width, height, playtime and poster from arguments on
 * first creation or from saved state later. It then calls setupViews, which wires clicks, loads
 * the poster and builds the player sized to the display. Two subscriptions are held in fields and
 * disposed in onDestroyView: one toggles controls on clicks, the other hides the poster while
 * playing. saveState writes the same four values back under the keys newInstance uses.
 */
package io.fennotor.presentation.viewer.media;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import g.a.p;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.fennotor.R;
import io.fennotor.media.player.VideoPlayerController;
import io.fennotor.presentation.common.ImageSizer;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

public class ViewerVideoFragment extends ViewerContentFragment {
  /**
   * Log tag used by the lifecycle debug messages below.
   */
  private static final String TAG = ViewerVideoFragment.class.getSimpleName();
  @BindView(R.id.layout_content) ViewGroup layoutContent;
  @BindView(R.id.vv_video) PlayerView playerView;
  @BindView(R.id.iv_poster) ImageView posterIv;
  @BindView(R.id.vv_video_click_delegate) View clickDelegateView;

  MediaViewerViewModel viewModel;

  RxPermissions imageLoader;
  RequestManager glideRequests;
  DialogProgressController playbackTracker;

  private VideoPlayerController playerController;
  private Disposable posterDisposable;
  private Disposable playingDisposable;

  private ImageSizer viewportSize;
  /**
   * Read from and written to bundles under key-play-time, together with width, height and
   * posterUrl.
   */
  private float playTime;
  private int width;
  private int height;
  /**
   * Stays empty until restoreState supplies the key-poster value.
   */
  private String posterUrl = "";

  private void setupViews() {
    // Clicks on the delegate view or the poster pass the lambda check only while the poster is not
    // visible, and then toggle the player controls.
    posterDisposable = p.o0(
        d.h.a.d.c_2.b(clickDelegateView),
        d.h.a.d.c_2.b(posterIv))
        .S(__ -> posterIv.getVisibility() != View.VISIBLE)
        .F0(__ -> viewModel.toggleControls());

    // The poster is loaded before the player is built; initPlayer's playing-state subscription
    // then decides the poster's visibility.
    loadPoster();
    initPlayer(contentPath);
  }

  public static ViewerVideoFragment newInstance(String contentPath, String mimeType, float playtime, int width, int height, String poster) {
    // These extra keys must match those read in restoreState and written in saveState.
    Bundle arguments = ViewerContentFragment.createArguments(contentPath, mimeType);
    arguments.putFloat("key-play-time", playtime);
    arguments.putInt("key-width", width);
    arguments.putInt("key-height", height);
    arguments.putString("key-poster", poster);

    final ViewerVideoFragment fragment = new ViewerVideoFragment();
    fragment.setArguments(arguments);

    return fragment;
  }

  private void loadPoster() {
    glideRequests.load(posterUrl)
        .apply(RequestOptions.fitCenterTransform())
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(posterIv);
  }

  private void noOp() {

  }

  private void initPlayer(String contentPath) {
    final DisplayMetrics metrics = new DisplayMetrics();
    // The lambdas fill metrics from the activity's default display.
    d.d.a.h_2.l(requireActivity())
      .j(activity -> activity.getWindowManager().getDefaultDisplay())
      .g(display -> display.getMetrics(metrics));

    int widthPixels = metrics.widthPixels;
    // Falls back to the video's own width when the display width is zero or negative; for example,
    // widthPixels 0 and width 1280 give 1280.
    if (widthPixels <= 0) {
      widthPixels = width;
    }

    int heightPixels = metrics.heightPixels;
    if (heightPixels <= 0) {
      heightPixels = height;
    }

    viewportSize = new ImageSizer(widthPixels, heightPixels);
    playerController = new VideoPlayerController(this, layoutContent, playerView, viewportSize, true);

    float aspectRatio = 0;
    // The ratio is computed only when both sides are positive, e.g. 1920 by 1080 gives about
    // 1.778; otherwise 0 is passed on.
    if (width > 0 && height > 0) {
      aspectRatio = (float)width / (float)height;
    }
    viewportSize.applyAspectRatio(layoutContent, aspectRatio);

    // Loads the content without starting playback.
    playerController.setAutoPlay(false);
    playerController.load(contentPath);

    if (playerView.getBackground() != null) {
      // Removes any color filter from the player's background drawable.
      playerView.getBackground().setColorFilter(null);
    }

    // The lambda hides the poster while playing and shows it otherwise; LATEST backpressure keeps
    // only the newest state.
    playingDisposable = playerController.playingStateChanges().R0(BackpressureStrategy.LATEST).v0(playing -> posterIv.setVisibility(playing ? View.INVISIBLE: View.VISIBLE));
  }

  @Override
  protected void restoreState(Bundle savedInstanceState) {
    super.restoreState(savedInstanceState);
    // Missing keys read as 0f, 0 or the empty default; the bundle itself must not be null.
    playTime = savedInstanceState.getFloat("key-play-time");
    width = savedInstanceState.getInt("key-width");
    height = savedInstanceState.getInt("key-height");
    posterUrl = savedInstanceState.getString("key-poster", "");
  }

  @Override
  protected void saveState(Bundle outState) {
    super.saveState(outState);
    outState.putFloat("key-play-time", playTime);
    outState.putInt("key-width", width);
    outState.putInt("key-height", height);
    outState.putString("key-poster", posterUrl);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Restoring must come before setupViews, which uses posterUrl, width and height.
    if (savedInstanceState == null) {
      restoreState(getArguments());
    }
    else {
      restoreState(savedInstanceState);
    }

    Log.d(TAG, "onActivityCreated: poster " + posterUrl);

    setupViews();
    noOp();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_feed_video_viewer, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The null checks cover a view destroyed before setupViews created the subscriptions.
    if (posterDisposable != null) {
      posterDisposable.dispose();
    }

    if (playingDisposable != null) {
      playingDisposable.dispose();
    }

    Log.d(TAG, "onDestroyView: poster " + posterUrl);
  }

  @Override
  public void onPause() {
    super.onPause();
    Log.d(TAG, "onPause: poster " + posterUrl);
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d(TAG, "onResume: poster " + posterUrl);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    saveState(outState);
  }
}
