/*
 * Carries userSeq and authorSeq for ReportUserMenuDialogFragment in a Bundle. newInstance puts
 * them in the arguments, save writes them into the outgoing state, and fill reads them back,
 * preferring saved state over arguments key by key.
 */
package io.fennotor.presentation.report.reportuser;

import android.os.Bundle;

public final class ReportUserMenuDialogFragmentStarter {
    /**
     * Uses the same key strings as ReportUserWarningDialogFragmentStarter, so a bundle filled for
     * one dialog reads correctly in the other.
     */
    private static final String USER_SEQ_KEY = "io.fennotor.presentation.report.reportuser.userSeqStarterKey";
    private static final String AUTHOR_SEQ_KEY = "io.fennotor.presentation.report.reportuser.authorSeqStarterKey";

    public static ReportUserMenuDialogFragment newInstance(long userSeq, long authorSeq) {
        ReportUserMenuDialogFragment fragment = new ReportUserMenuDialogFragment();
        Bundle args = new Bundle();
        args.putLong(USER_SEQ_KEY, userSeq);
        args.putLong(AUTHOR_SEQ_KEY, authorSeq);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(ReportUserMenuDialogFragment instance, Bundle savedInstanceState) {
        Bundle bundle = instance.getArguments();
        // A key missing from both bundles leaves the field as it was, 0 for a new fragment.
        // Example: arguments with userSeq 5 and saved state with userSeq 9 give 9.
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

    /**
     * The bundle must be non-null. reasonCode is not written, so only the two seqs survive
     * recreation.
     */
    public static void save(ReportUserMenuDialogFragment instance, Bundle savedInstanceState) {
        savedInstanceState.putLong(USER_SEQ_KEY, instance.userSeq);
        savedInstanceState.putLong(AUTHOR_SEQ_KEY, instance.authorSeq);
    }
}
