package io.fennotor.auth.wechat;

import g.a.w;

import n.s.e_2;
import n.s.r;

public interface WeChatApi {

    /**
     * 通过code获取access_token;
     */
    @e_2("/sns/oauth2/access_token?grant_type=authorization_code")
    w<AccessToken> fetchAccessToken(@r("appid") String appId,
                                    @r("secret") String secret,
                                    @r("code") String code);

    /**
     * 通过refresh token刷新access_token
     */
    @e_2("sns/oauth2/refresh_token?grant_type=refresh_token")
    w<AccessToken> refreshAccessToken(@r("appid") String appId,
                                      @r("refresh_token") String refresh_token);

    /**
     * 获取用户个人信息（UnionID机制）
     */
    @e_2("/sns/userinfo")
    w<UserInfo> fetchUserInfo(@r("access_token") String accessToken, @r("openid") String openId);
}
