package io.fennotor.data.user;

import android.text.TextUtils;

import g.a.m0.a_2;
import g.a.p;

/**
 * The session of the signed-in user: user seq, login state, session token, region and the
 * phone-verified flag. It holds no network calls, so NetworkModule can read the token from it
 * without a cycle; UserRepository2 and PunishmentRepository sign in and out through it. The
 * account survives restarts in LoginPrefs, which initialize reads back.
 */
public class UserRepository implements UserInfoRepository {

    LoginPrefs loginPrefs;

    /**
     * The user seq, -1 while signed out.
     */
    private final a_2<Long> userSeq = a_2.d1(-1L);
    private final a_2<Boolean> loginState = a_2.d1(false);
    private final a_2<AuthToken> authToken = a_2.d1(AuthToken.EMPTY);
    private final a_2<Boolean> authenticatedUser = a_2.d1(false);
    private final a_2<Integer> badgeCount = a_2.d1(0);

    private String regionCode = "";

    /**
     * Restores the account saved by the last sign-in. Called by UserRepositoryFactory once
     * loginPrefs is set.
     */
    void initialize() {
        String savedToken = loginPrefs.getAuthToken().get();
        if (!TextUtils.isEmpty(savedToken)) {
            authToken.d(new AuthToken(savedToken));
        }
        boolean signedIn = !TextUtils.isEmpty(loginPrefs.getLoginToken().get());
        userSeq.d(signedIn ? loginPrefs.userSeq().get() : -1L);
        loginState.d(signedIn);
    }

    /**
     * The user seq, -1 while signed out. The current value is always there.
     */
    public a_2<Long> id() {
        return userSeq;
    }

    /**
     * true while signed in. The current value is always there.
     */
    public a_2<Boolean> loginState() {
        return loginState;
    }

    public p<Boolean> observeLoginState() {
        return loginState;
    }

    public p<Boolean> observeLoggedIn() {
        return loginState;
    }

    /**
     * Emits false when the user signs out (and the current state on subscribe).
     */
    public p<Boolean> observeLogout() {
        return loginState;
    }

    /**
     * The login state and the user seq under the older stream type the first screens of the app
     * subscribe to.
     */
    public io.b.o<Boolean> observeSignedIn() {
        return io.b.o.of(loginState);
    }

    public io.b.o<Long> observeUserId() {
        return io.b.o.of(userSeq);
    }

    public io.b.o<Long> getUserId() {
        return io.b.o.of(userSeq);
    }

    public io.b.o<Long> observeUser() {
        return io.b.o.of(userSeq);
    }

    public p<AuthToken> observeAuthToken() {
        return authToken;
    }

    /**
     * The session token.
     */
    public String getSessionToken() {
        return authToken.getValue().getToken();
    }

    /**
     * The region token the server assigned at ready, which the settings screen compares with "kr".
     */
    public String getToken() {
        return getCountry();
    }

    /**
     * Keeps a new session token; the HTTP client picks it up for the following requests.
     */
    public void setAuthToken(AuthToken token) {
        loginPrefs.getAuthToken().set(token.getToken());
        authToken.d(token);
    }

    /**
     * Starts the session of an account that just signed in.
     */
    public void signIn(LoginInfo info, String loginType) {
        loginPrefs.getLoginToken().set(info.getLoginToken());
        loginPrefs.userSeq().set(info.getUserSeq());
        loginPrefs.userRole().set(info.getUserRole());
        loginPrefs.getLoginType().set(loginType);
        if (info.getAuthToken() != null) {
            setAuthToken(info.getAuthToken());
        }
        authenticatedUser.d(info.isAuthenticatedUser());
        userSeq.d(info.getUserSeq());
        loginState.d(true);
    }

    /**
     * Ends the session: the saved account is forgotten and the state goes back to signed out.
     */
    public void signOut() {
        loginPrefs.clear();
        authToken.d(AuthToken.EMPTY);
        authenticatedUser.d(false);
        badgeCount.d(0);
        userSeq.d(-1L);
        loginState.d(false);
    }

    /**
     * Whether the user verified a phone number, as home and the verification call report it.
     */
    public void setAuthenticatedUser(boolean authenticated) {
        authenticatedUser.d(authenticated);
    }

    public p<Boolean> observeAuthenticatedUser() {
        return authenticatedUser;
    }

    public a_2<Integer> getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int count) {
        badgeCount.d(count);
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode == null ? "" : regionCode;
    }

    /**
     * The region the server assigned at ready, "" before that.
     */
    public String getCountry() {
        return regionCode;
    }
}
