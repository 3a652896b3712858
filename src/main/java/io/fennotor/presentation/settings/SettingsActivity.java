/*
 * Hosts SettingsFragment full screen: start opens it from a fragment, and onCreate runs super,
 * injects dependencies, then adds the fragment to android.R.id.content under the tag
 * settingsFragment.
 */
package io.fennotor.presentation.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class SettingsActivity extends BaseActivity {

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SettingsActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        // The tag and factory lambda are handed to FragmentUtils.addFragment; the lambda only
        // builds a new SettingsFragment.
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "settingsFragment", () -> {
            return SettingsFragment.newInstance();
        });
    }
}
