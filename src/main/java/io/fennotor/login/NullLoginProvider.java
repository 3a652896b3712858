/*
 * Provider that performs no login: logout gives true, isLoggedIn gives false, activity results and
 * release do nothing, and login fails at once with an SnsAuthException tagged LOGOUT.
 */
package io.fennotor.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import g.a.k_2;
import g.a.w;

import io.fennotor.data.ImageSpecs.LoginType;

class NullLoginProvider implements LoginProvider {

    @Override
    public w<Boolean> logout() {
        return w.C(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public k_2<Boolean> isLoggedIn() {
        return k_2.w(false);
    }

    @Override
    public k_2<LoginResult> login(Fragment fragment, LoginType loginType) {
        return k_2.r(new SnsAuthException(LoginType.LOGOUT, "발생하면 안됨"));
    }

    @Override
    public void release() {

    }
}
