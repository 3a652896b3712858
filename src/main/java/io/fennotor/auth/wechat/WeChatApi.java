/*
 * Retrofit GET calls that trade an authorization code for an AccessToken, refresh that token, and
 * fetch UserInfo. Each fixed grant_type sits in the path, and the @Query values are appended after
 * it.
 */
package io.fennotor.auth.wechat;

import g.a.w;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The refresh path has no leading slash, so it resolves against the base URL's path, while the
 * other two paths start from the host root.
 */
public interface WeChatApi {

    /**
     * 通过code获取access_token;
     */
    @GET("/sns/oauth2/access_token?grant_type=authorization_code")
    w<AccessToken> fetchAccessToken(@Query("appid") String appId,
                                    @Query("secret") String secret,
                                    @Query("code") String code);

    /**
     * 通过refresh token刷新access_token
     */
    @GET("sns/oauth2/refresh_token?grant_type=refresh_token")
    w<AccessToken> refreshAccessToken(@Query("appid") String appId,
                                      @Query("refresh_token") String refresh_token);

    /**
     * 获取用户个人信息（UnionID机制）
     */
    @GET("/sns/userinfo")
    w<UserInfo> fetchUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
