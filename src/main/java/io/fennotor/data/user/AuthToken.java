package io.fennotor.data.user;

import androidx.annotation.Keep;

import lombok.EqualsAndHashCode;

/**
 * The session token sent as "Bearer" on every request. The server issues it with ready, login and
 * token calls; EMPTY stands for no session.
 */
@Keep
@EqualsAndHashCode
public class AuthToken {
    public static final AuthToken EMPTY = new AuthToken("");

    String token = "";

    public AuthToken() {
    }

    public AuthToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
