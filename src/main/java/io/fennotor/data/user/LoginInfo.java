package io.fennotor.data.user;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * The server's answer to a sign-in: the long-lived login token, the first session token and the
 * account. newUser is true when this sign-in created the account.
 */
@Keep
@Getter
public class LoginInfo {
    String loginToken = "";
    AuthToken authToken = AuthToken.EMPTY;
    long userSeq = -1L;
    int userRole;
    boolean authenticatedUser;
    boolean newUser;
}
