/*
 * Hosts the push-notification settings screen: start launches it from any Context, and onCreate
 * injects the activity and places a PushNotificationsFragment under the tag settingsFragment in
 * the content area.
 */
package io.fennotor.presentation.settings.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class PushNotificationsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PushNotificationsActivity.class));
    }

    public static void startFromFragment(Fragment fragment) {
        // getContext() is null for a fragment that is not attached, so this must be called while
        // the fragment is attached.
        start(fragment.getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        // Passes a factory method instead of a ready fragment, so FragmentUtils decides whether a
        // new PushNotificationsFragment is actually created.
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "settingsFragment", PushNotificationsFragment::newInstance);
    }
}
