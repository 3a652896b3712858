/*
 * Hosts SettingsAccountFragment full screen: start launches it from a fragment, and onCreate
 * injects dependencies, then places the fragment in android.R.id.content under the tag
 * settingsAccountFragment.
 */
package io.fennotor.presentation.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class SettingsAccountActivity extends BaseActivity {

    public static void start(Fragment fragment) {
        // Needs an attached fragment: a detached one has no context for the Intent.
        Intent intent = new Intent(fragment.getContext(), SettingsAccountActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "settingsAccountFragment", () -> {
            return SettingsAccountFragment.newInstance();
        });
    }

}
