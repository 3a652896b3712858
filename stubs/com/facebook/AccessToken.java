// Stand-in for com.facebook.AccessToken (Facebook SDK): i() = getCurrentAccessToken, A() =
// isExpired. The current token is the one of the last sign-in through the stand-in LoginManager,
// for the local account (signin.LocalAccount), until logOut.
package com.facebook;

public class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;
    private final long expires;

    public AccessToken(String token, String userId, long expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    /** getCurrentAccessToken */
    public static synchronized AccessToken i() {
        return current;
    }

    /** setCurrentAccessToken */
    public static synchronized void setCurrent(AccessToken token) {
        current = token;
    }

    /** isExpired */
    public boolean A() {
        return System.currentTimeMillis() >= expires;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
