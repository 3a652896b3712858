/*
 * Carries userSeq and authorSeq for ReportUserWarningDialogFragment in a Bundle. newInstance puts
 * them in the arguments, save writes them into the outgoing state, and fill reads them back,
 * preferring saved state over arguments key by key.
 */
package io.fennotor.presentation.report.reportuser;

import android.os.Bundle;

public final class ReportUserWarningDialogFragmentStarter {
    /**
     * Same key strings as ReportUserMenuDialogFragmentStarter, so the two dialogs read and write
     * identical bundle entries.
     */
    private static final String USER_SEQ_KEY = "io.fennotor.presentation.report.reportuser.userSeqStarterKey";
    private static final String AUTHOR_SEQ_KEY = "io.fennotor.presentation.report.reportuser.authorSeqStarterKey";

    public static ReportUserWarningDialogFragment newInstance(long userSeq, long authorSeq) {
        ReportUserWarningDialogFragment fragment = new ReportUserWarningDialogFragment();
        Bundle args = new Bundle();
        args.putLong(USER_SEQ_KEY, userSeq);
        args.putLong(AUTHOR_SEQ_KEY, authorSeq);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(ReportUserWarningDialogFragment instance, Bundle savedInstanceState) {
        Bundle bundle = instance.getArguments();
        // A key missing from both bundles leaves the field as it was, 0 for a new fragment.
        // Example: arguments with authorSeq 3 and no saved state give 3.
        if (savedInstanceState != null && savedInstanceState.containsKey(USER_SEQ_KEY)) {
            instance.userSeq = savedInstanceState.getLong(USER_SEQ_KEY);
        } else if (bundle != null && bundle.containsKey(USER_SEQ_KEY)) {
            instance.userSeq = bundle.getLong(USER_SEQ_KEY);
        }
        if (savedInstanceState != null && savedInstanceState.containsKey(AUTHOR_SEQ_KEY)) {
            instance.authorSeq = savedInstanceState.getLong(AUTHOR_SEQ_KEY);
        } else if (bundle != null && bundle.containsKey(AUTHOR_SEQ_KEY)) {
            instance.authorSeq = bundle.getLong(AUTHOR_SEQ_KEY);
        }
    }

    public static void save(ReportUserWarningDialogFragment instance, Bundle savedInstanceState) {
        savedInstanceState.putLong(USER_SEQ_KEY, instance.userSeq);
        savedInstanceState.putLong(AUTHOR_SEQ_KEY, instance.authorSeq);
    }
}
