/*
 * Hosts the video picker: a fragment starts it for a result under its own request code, and
 * onCreate places YoutubeFragment in the root content view under the tag youtubeFragment.
 */
package io.fennotor.presentation.youtube;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

public class YoutubeActivity extends BaseActivity {

  public static void launchForResult(Fragment fragment, int requestCode) {
    fragment.startActivityForResult(new Intent(fragment.getContext(), YoutubeActivity.class),
        requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "youtubeFragment",
        YoutubeFragment::newInstance);
  }
}
