/*
 * Opens the delete-account screen from a fragment. After super.onCreate and
 * ActivityInjector.inject, it places DeleteAccountFragment in the window, since the activity has
 * no layout of its own.
 */
package io.fennotor.presentation.settings.deleteaccount;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class DeleteAccountActivity extends BaseActivity {

    /**
     * Needs an attached fragment, since its context builds the intent.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), DeleteAccountActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        // The fragment goes straight into the window's content view under the tag
        // "deleteAccountFragment".
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "deleteAccountFragment",
                DeleteAccountFragment::newInstance);
    }
}
