package io.fennotor.auth;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import g.a.k_2;
import g.a.w;

import io.fennotor.data.account.AccountType;

/**
 * Signs in with one sign-in service on behalf of a screen. The screen forwards its activity
 * results here, since some services answer through them.
 */
public interface Authenticator {

    AccountType getAccountType();

    /**
     * Starts the service's sign-in from the fragment. Emits the confirmed credentials, completes
     * empty when the user backs out, and fails with SnsAuthException when the service refuses.
     */
    k_2<Credentials> authenticate(Fragment fragment);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Ends the service's own session on the device.
     */
    w<Boolean> logout();
}
