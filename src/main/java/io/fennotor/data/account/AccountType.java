package io.fennotor.data.account;

import io.fennotor.data.ImageSpecs.LoginType;

/**
 * The kinds of account a user can sign in with, each backed by one sign-in service.
 */
public enum AccountType {
    GOOGLE(LoginType.GOOGLE),
    FACEBOOK(LoginType.FACEBOOK),
    KAKAO(LoginType.KAKAO),
    LINE(LoginType.LINE),
    WECHAT(LoginType.WECHAT);

    private final LoginType loginType;

    AccountType(LoginType loginType) {
        this.loginType = loginType;
    }

    public LoginType getLoginType() {
        return loginType;
    }
}
