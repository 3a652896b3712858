package io.fennotor.data.user;

import androidx.annotation.Keep;

/**
 * Asks for a new session token with the login token kept since sign-in.
 */
@Keep
public class TokenRequest {
    String loginToken;
    String deviceId;

    public TokenRequest(String loginToken, String deviceId) {
        this.loginToken = loginToken;
        this.deviceId = deviceId;
    }
}
