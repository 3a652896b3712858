package io.fennotor.session;

import android.text.TextUtils;
import android.util.Log;

import io.fennotor.data.ApiException2;
import io.fennotor.data.Response;
import io.fennotor.data.SessionStore;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.TokenRequest;
import io.fennotor.data.user.UserApi;
import io.fennotor.data.user.UserRepository;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renews the session when the app comes back to the foreground (MainViewModel): a new session
 * token is asked for with the login token kept since sign-in, as PunishmentRepository does for a
 * call rejected with an expired session. The renewal runs in the background; one at a time.
 * When the server refuses the login token itself the account cannot be restored on this device
 * without a new sign-in, so the user is signed out; a network failure keeps the session.
 */
public class SessionRefresher {

    private static final String TAG = "SessionRefresher";

    UserApi api;
    UserRepository userRepository;
    LoginPrefs loginPrefs;
    SessionStore sessionStore;

    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    public void refresh() {
        String loginToken = loginPrefs.getLoginToken().get();
        if (TextUtils.isEmpty(loginToken) || !refreshing.compareAndSet(false, true)) {
            return;
        }
        api.issueToken(new TokenRequest(loginToken, sessionStore.getDeviceId()))
                .map(Response::getResult)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> refreshing.set(false))
                .subscribe(userRepository::setAuthToken, e -> {
                    if (e instanceof ApiException2) {
                        userRepository.signOut();
                    } else {
                        Log.d(TAG, "refresh: " + e.getMessage());
                    }
                });
    }
}
