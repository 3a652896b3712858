/*
 * Plays one video in YouTubePlayerView. onCreate takes videoId from the launching intent, or from
 * saved state after re-creation, then hands the API key string and this activity to the view.
 * Callback a receives the player, passes videoId to player.b only when wasRestored is false, and
 * calls play from the listener's b callback. Callback b shows a toast, and onSaveInstanceState
 * keeps the id.
 */
package io.fennotor.presentation.youtube;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.android.youtube.player.d_2;

import io.fennotor.R;

public class YoutubePlayerActivity extends b_2 implements d_2.b_2 {

  private String videoId;

  public YoutubePlayerActivity() {
    this.videoId = "";
  }

  public static void start(Context context, String videoId) {
    Intent intent = new Intent(context, YoutubePlayerActivity.class);
    intent.putExtra("videoId", videoId);
    context.startActivity(intent);
  }

  /**
   * Starts through the fragment's context, so no result comes back to the fragment.
   */
  public static void startFromFragment(Fragment fragment, String videoId) {
    start(fragment.getContext(), videoId);
  }

  public static void start(Fragment fragment, String videoId) {
    startFromFragment(fragment, videoId);
  }

  @Override
  public void a(d_2.e_2 provider, d_2 player, boolean wasRestored) {

    if (player == null) {
      return;
    }

    player.c(1);

    if (!wasRestored) {
      player.b(this.videoId);
    }

    // Add listeners to YouTubePlayer instance
    player.a(new d_2.d_3() {

      @Override
      public void a() {
      }

      @Override
      public void b(String id) {
        player.play();
      }

      @Override
      public void c() {
      }

      @Override
      public void d() {
      }

      @Override
      public void e() {
      }

      @Override
      public void f(d_2.a_2 reason) {
      }
    });

    player.d(new d_2.c_2() {

      @Override
      public void a() {
      }

      @Override
      public void b(boolean b) {
      }

      @Override
      public void c() {
      }


      @Override
      public void d() {
      }

      @Override
      public void e(int i) {
      }
    });
  }


  @Override
  public void b(d_2.e_2 provider, c_2 result) {
    Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG)
        .show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_youtube_player);
    if (savedInstanceState == null) {
      // getStringExtra returns null when the extra is absent, and that null replaces the empty
      // default set in the constructor.
      if (this.getIntent() != null) {
        this.videoId = this.getIntent()
            .getStringExtra("videoId");
      }
    } else {
      // Bundle.getString with a default returns "" both when the key is missing and when null was
      // saved.
      this.videoId = savedInstanceState.getString("videoId", "");
    }

    ((YouTubePlayerView) findViewById(R.id.youtube_player_view)).v(getString(R.string.google_api_key), this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("videoId", this.videoId);
  }
}
