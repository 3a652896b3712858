/*
 * Stand-in for the WeChat web API (api.weixin.qq.com) that the app's WeChat sign-in calls after the
 * WeChat app hands it a code (WeChatAuthProvider, auth/wechat/WeChatApi): GET
 * /sns/oauth2/access_token exchanges the code for an access token and the account's openid,
 * /sns/oauth2/refresh_token renews it, /sns/userinfo answers the profile. Answers are plain JSON in
 * WeChat's form (errcode/errmsg on failure). The WeChat OpenSDK stand-in (d.m.a.a.f.e_2) issues the
 * codes as "local-code-{appid}-{openid}"; the tokens live as long as the server.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static server.Views.m;

final class WeChatRoutes {

    /** Access token to openid, refresh token to openid. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();

    synchronized void handle(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Object answer;
        switch (path) {
            case "/sns/oauth2/access_token" -> {
                String prefix = "local-code-" + q.getOrDefault("appid", "") + "-";
                String code = q.getOrDefault("code", "");
                answer = code.startsWith(prefix) && code.length() > prefix.length()
                        ? issue(code.substring(prefix.length()))
                        : error(40029, "invalid code");
            }
            case "/sns/oauth2/refresh_token" -> {
                String openId = refreshTokens.remove(q.getOrDefault("refresh_token", ""));
                answer = openId == null ? error(40030, "invalid refresh_token") : issue(openId);
            }
            case "/sns/userinfo" -> {
                String openId = accessTokens.get(q.getOrDefault("access_token", ""));
                answer = openId == null || !openId.equals(q.get("openid"))
                        ? error(40001, "invalid credential, access_token is invalid or not latest")
                        : m("openid", openId, "nickname", openId, "sex", 0, "province", "", "city", "",
                                "country", "", "headimgurl", "", "unionid", "union-" + openId);
            }
            default -> answer = error(40066, "invalid url");
        }
        Router.send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> issue(String openId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, openId);
        refreshTokens.put(refresh, openId);
        return m("access_token", access, "expires_in", 7200, "refresh_token", refresh, "openid", openId,
                "scope", "snsapi_userinfo", "unionid", "union-" + openId);
    }

    private static Map<String, Object> error(int code, String message) {
        return m("errcode", code, "errmsg", message);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
