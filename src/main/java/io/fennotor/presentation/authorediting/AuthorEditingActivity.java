/*
 * Hosts the screen for creating or editing an author: the static launchers build intents through
 * AuthorEditingActivityStarter, and onCreate injects dependencies, has the view model load the
 * author for authorSeq, then adds AuthorEditingFragment into the root content view.
 */
package io.fennotor.presentation.authorediting;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.inject.ActivityInjector;
import io.fennotor.util.FragmentUtils;

public class AuthorEditingActivity extends BaseActivity {

    /**
     * -1 is the value the view model's load treats as creating a new author; it stays -1 when
     * neither a sequence extra nor saved state supplies one.
     */
    long authorSeq = -1L;
    boolean bottomToTopTransition = false;

    AuthorEditingViewModel viewModel;

    EventLiveData<PushData> pushEvents;

    public static void launch(Context context) {
        AuthorEditingActivityStarter.start(context);
    }
    public static void launchWithSeq(Context context, long authorSeq, boolean bottomToTopTransition) {
        AuthorEditingActivityStarter.start(context, authorSeq, bottomToTopTransition);
    }


    public static void launchFromFragment(Fragment fragment) {
        fragment.startActivity(AuthorEditingActivityStarter.getIntent(fragment.getContext()));
    }

    public static void launchFromFragmentWithSeq(Fragment fragment, long authorSeq, boolean bottomToTopTransition) {
        fragment.startActivity(AuthorEditingActivityStarter.getIntent(fragment.getContext(), authorSeq, bottomToTopTransition));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the load call, which reads viewModel right away.
        if (bottomToTopTransition) ActivityInjector.inject(this);
        else ActivityInjector.inject(this);
        viewModel.load(authorSeq, bottomToTopTransition);

        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "authorEditingFragment",
                AuthorEditingFragment::newInstance);
    }
}
