package io.fennotor.data.user;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * Account endpoints: sign-in, session token, sign-out, account removal, reports on users, the
 * chat punishment check and phone verification.
 */
public interface UserApi {

    @m_2("api/user/login")
    w<Response<LoginInfo>> login(@a_2 LoginRequest request);

    @m_2("api/user/token")
    w<Response<AuthToken>> issueToken(@a_2 TokenRequest request);

    @m_2("api/user/logout")
    w<Response> logout();

    @m_2("api/user/delete")
    w<Response> deleteAccount();

    @m_2("api/user/report")
    w<Response> reportUser(@a_2 UserReportRequest request);

    @m_2("api/user/punish")
    w<Response<UserPunishment>> checkPunished();

    @m_2("api/user/verify/code")
    w<Response> requestVerificationCode(@a_2 UserGenerateCodeReq request);

    @m_2("api/user/verify")
    w<Response<UserVerificationResp>> verify(@a_2 UserVerifyCodeReq request);
}
