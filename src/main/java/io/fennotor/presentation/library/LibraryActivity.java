/*
 * Shows the library fragment in its container and starts with a plain intent from either a context
 * or a fragment. When its view model carries a push event stream, each event opens a dialog.
 */
package io.fennotor.presentation.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.util.FragmentUtils;

/**
 * The library: the recently read stories and the read-later, liked and own story lists
 * (LibraryFragment). Opened from the my page.
 */
public class LibraryActivity extends BaseActivity {

    /**
     * Set by LibraryActivityMembersInjector; shared with the library fragment.
     */
    LibraryViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LibraryActivity.class));
    }

    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.requireContext(), LibraryActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        FragmentUtils.findOrAddFragment(getSupportFragmentManager(), R.id.activity_library_container,
                "libraryFragment", LibraryFragment::newInstance);

        // viewModel stays null if injection never ran, and pushData may be unset; either case
        // skips push dialogs instead of throwing.
        if (viewModel != null && viewModel.getPushData() != null) {
            viewModel.getPushData().observeEvents(this)
                    .subscribe(pushData -> PushDialogFragment.create(pushData).show(getSupportFragmentManager(), null));
        }
    }
}
