/*
 * Hosts ReadStoryFragment: start launches the activity from a fragment, and onCreate injects the
 * activity before placing the fragment under the tag readStoryFragment.
 */
package io.fennotor.presentation.readstory;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class ReadStoryActivity extends BaseActivity {
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), ReadStoryActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);
        // The fragment goes into android.R.id.content, the window's root content view, so the
        // activity inflates no layout of its own.
        FragmentUtils.replaceFragment(getSupportFragmentManager(), android.R.id.content, "readStoryFragment", ReadStoryFragment::newInstance);
    }
}
