/*
 * Handles the verify dialog's onVerify by starting PhoneVerifyActivity from the host activity of
 * the stored fragment.
 */
package io.fennotor.presentation.home;

import io.fennotor.presentation.verify.PhoneVerifyActivity;
import io.fennotor.presentation.verify.VerifyDialog;

class HomeVerifyCallback implements VerifyDialog.Callback {

    final HomeFragment fragment;

    HomeVerifyCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerify() {
        // requireActivity throws if the fragment is no longer attached when the user chooses to
        // verify.
        PhoneVerifyActivity.start(fragment.requireActivity());
    }
}
