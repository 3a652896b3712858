/*
 * Hosts EmailFragment as the whole screen content: start launches this activity from a fragment's
 * context, and onCreate injects the activity's dependencies before adding the fragment.
 */
package io.fennotor.presentation.email;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class EmailActivity extends BaseActivity {

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), EmailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);
        // android.R.id.content is the activity's root content container;
        // EmailFragment::newInstance supplies the fragment, which is added under the tag
        // "settingsFragment".
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "settingsFragment", EmailFragment::newInstance);
    }
}
