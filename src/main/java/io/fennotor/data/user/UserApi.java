/*
 * Retrofit interface for the account endpoints. Every method is a POST to a path relative to the
 * client's base URL, and each result is a Response wrapped in w, typed with its payload where one
 * is returned.
 */
package io.fennotor.data.user;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account endpoints: sign-in, session token, sign-out, account removal, reports on users, the
 * chat punishment check and phone verification.
 */
public interface UserApi {

    @POST("api/user/login")
    w<Response<LoginInfo>> login(@Body LoginRequest request);

    @POST("api/user/token")
    w<Response<AuthToken>> issueToken(@Body TokenRequest request);

    @POST("api/user/logout")
    w<Response> logout();

    @POST("api/user/delete")
    w<Response> deleteAccount();

    @POST("api/user/report")
    w<Response> reportUser(@Body UserReportRequest request);

    @POST("api/user/punish")
    w<Response<UserPunishment>> checkPunished();

    /**
     * requestVerificationCode and verify form a pair: verify's request carries the code the first
     * call had sent to the phone.
     */
    @POST("api/user/verify/code")
    w<Response> requestVerificationCode(@Body UserGenerateCodeReq request);

    @POST("api/user/verify")
    w<Response<UserVerificationResp>> verify(@Body UserVerifyCodeReq request);
}
