/*
 * Hosts SettingsNicknameFragment. start launches this activity from a fragment, and onCreate runs
 * injection and then adds the fragment under a fixed tag.
 */
package io.fennotor.presentation.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class SettingsNicknameActivity extends BaseActivity {

    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SettingsNicknameActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);
        // The fragment goes into android.R.id.content, the activity's root, so this activity sets
        // no layout of its own.
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "settingsAccountFragment",
                SettingsNicknameFragment::newInstance);
    }
}
