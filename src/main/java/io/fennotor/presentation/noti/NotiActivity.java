package io.fennotor.presentation.noti;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

/**
 * The notification list on its own screen (the home bell, the notification deep link); the same
 * list is the fourth main tab.
 */
public class NotiActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotiActivity.class));
    }

    public static void start(Fragment fragment) {
        // Needs an attached fragment: its context builds the intent.
        start(fragment.requireContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInjector.inject(this);

        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "notiFragment",
                NotiFragment::newInstance);
    }
}
