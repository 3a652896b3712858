package io.fennotor.data.user;

import android.text.TextUtils;

import g.a.w;

import io.fennotor.data.ApiException2;
import io.fennotor.data.HttpException;
import io.fennotor.data.Response;
import io.fennotor.data.SessionStore;

/**
 * The account actions that need the server: sign-out (refresh), account removal, user reports and
 * the chat punishment check. It also decides, for AuthRetryTransformer, which failed calls are
 * worth one more try: a call rejected for an expired session gets a new session token from the
 * login token and is then retried.
 */
public class PunishmentRepository {

    /**
     * The server's code for a session token it no longer accepts.
     */
    static final int CODE_SESSION_EXPIRED = 401;

    UserApi api;
    UserRepository userRepository;
    LoginPrefs loginPrefs;
    SessionStore sessionStore;

    /**
     * The fetch of a new session token while it runs: every call that fails for the expired
     * session meanwhile waits for this one fetch and is then retried.
     */
    private w<Object> renewal;

    public w<Response<UserPunishment>> checkUserPunished() {
        return api.checkPunished();
    }

    public w<Response> reportUser(int reasonCode, long chatSeq, long roomSeq, String content) {
        return api.reportUser(new UserReportRequest(reasonCode, chatSeq, roomSeq, content));
    }

    /**
     * Signs out. The local session ends even when the server cannot be reached, so the user is
     * never left signed in on the device against their choice.
     */
    public w<Response> refresh() {
        return api.logout()
                .G(e -> w.C(new Response()))
                .u(response -> userRepository.signOut());
    }

    /**
     * Removes the account on the server, then ends the local session.
     */
    public w<Response> deleteAccount() {
        return api.deleteAccount()
                .u(response -> userRepository.signOut());
    }

    /**
     * Called for every failed API call. Succeeds (and so retries the call) only after a new
     * session token replaced an expired one; any other failure is passed on unchanged.
     */
    public synchronized w<Object> handleError(Throwable error) {
        String loginToken = loginPrefs.getLoginToken().get();
        if (!isSessionExpired(error) || TextUtils.isEmpty(loginToken)) {
            return w.v(error);
        }
        if (renewal == null) {
            renewal = w.of(renewSession(loginToken).cache());
        }
        return renewal;
    }

    private w<Object> renewSession(String loginToken) {
        return api.issueToken(new TokenRequest(loginToken, sessionStore.getDeviceId()))
                .D(Response::getResult)
                .u(userRepository::setAuthToken)
                .s((token, e) -> {
                    synchronized (this) {
                        renewal = null;
                    }
                })
                .r(e -> {
                    // The server refused the login token itself: the account cannot be restored
                    // on this device without a new sign-in. A network failure keeps the session.
                    if (e instanceof ApiException2) {
                        userRepository.signOut();
                    }
                })
                .D(token -> (Object) token);
    }

    private static boolean isSessionExpired(Throwable error) {
        if (error instanceof ApiException2) {
            return ((ApiException2) error).getCode() == CODE_SESSION_EXPIRED;
        }
        return error instanceof HttpException && error.getMessage() != null
                && error.getMessage().startsWith("HTTP " + CODE_SESSION_EXPIRED);
    }
}
