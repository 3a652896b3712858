/*
 * Contract that each social login backend implements: start a login from a fragment, take
 * forwarded activity results, log out, and release held resources; isLoggedIn comes from
 * LoginAvailability.
 */
package io.fennotor.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import g.a.k_2;
import g.a.w;

import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.data.user.LoginAvailability;

public interface LoginProvider extends LoginAvailability {
    @Override
    w<Boolean> logout();

    /**
     * Hosts pass their activity results here so that a provider's pending login can finish.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    k_2<LoginResult> login(Fragment fragment, LoginType loginType);

    void release();
}
