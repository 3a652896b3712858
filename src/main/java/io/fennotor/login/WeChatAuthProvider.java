/*
 * Implements WeChat sign-in. login registers a handler on WXEntryActivity and sends an
 * authorization request to the WeChat app. When the handler receives a code, the code is exchanged
 * for an access token, the token is stored, the user profile is fetched, and the profile is mapped
 * to a LoginResult. Tokens live in a private preferences store: isLoggedIn reads it and tries a
 * refresh when the token has expired, and logout clears it. HTTP calls go through a Retrofit
 * interface with 30-second timeouts, and isLoggedIn is bound to a single-thread executor that
 * release shuts down.
 */
package io.fennotor.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import d.e.a.a.f_2;
import d.m.a.a.d.d_2;
import d.m.a.a.f.c_2;
import d.m.a.a.f.e_2;

import g.a.k_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import g.a.w;

import io.fennotor.R;
import io.fennotor.auth.wechat.AccessToken;
import io.fennotor.auth.wechat.UserInfo;
import io.fennotor.auth.wechat.WeChatApi;
import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.data.SharedPrefsStore;
import io.fennotor.wxapi.WXEntryActivity;

import okhttp3.OkHttpClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import n.q.a.h_2;

public class WeChatAuthProvider implements LoginProvider {

  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private Scheduler scheduler = Schedulers.from(executor);

  private String appId;
  private String appSecret;
  private WeChatTokenStore tokenStore;
  private WeChatApi api;

  /**
   * The preferences file "wechat_login" holds the access and refresh tokens, the lifetime in
   * milliseconds and the estimated expiry time. Empty strings and -1 mark unset values.
   */
  private static class WeChatTokenStore extends SharedPrefsStore {
    WeChatTokenStore(Context context) {
      super(context, "wechat_login", Context.MODE_PRIVATE);
    }

    f_2<String> getAccessToken() {
      return preferences.f("accessToken", "");
    }

    /**
     * Clears all four keys, so a later isAccessTokenValid sees an expiry of -1 and no refresh
     * token.
     */
    void clear() {
      getAccessToken().a();
      getRefreshToken().a();
      getEstimatedExpiration().a();
      getExpiresIn().a();
    }

    f_2<Long> getEstimatedExpiration() {
      return preferences.d("estimatedExpirationTimeMillis", -1L);
    }

    f_2<Long> getExpiresIn() {
      return preferences.d("expiresInMillis", -1L);
    }

    f_2<String> getRefreshToken() {
      return preferences.f("refreshToken", "");
    }


  }

  public WeChatAuthProvider(Context context) {
    this.appId = context.getString(R.string.wechat_app_id);
    this.appSecret = context.getString(R.string.wechat_app_secret);
    this.tokenStore = new WeChatTokenStore(context);

    OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
    httpBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);
    httpBuilder.writeTimeout(30000, TimeUnit.MILLISECONDS);
    httpBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS);

    Retrofit.Builder retrofit = new Retrofit.Builder();

    retrofit.client(httpBuilder.build());
    // When set, the system property replaces the default WeChat API host.
    retrofit.baseUrl(System.getProperty("fennotor.weChatBaseUrl", "https://api.weixin.qq.com"));
    retrofit.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
    retrofit.addCallAdapterFactory(h_2.e());

    this.api = retrofit.build().create(WeChatApi.class);
  }

  /**
   * A non-zero errcode becomes an SnsAuthException whose message names the AccessToken step and
   * carries WeChat's code and message.
   */
  private k_2<AccessToken> requestAccessToken(String appId, String appSecret, String code) {
    return api.fetchAccessToken(appId, appSecret, code)
        .y(token -> {
          if (token.getErrcode() == 0) return w.C(token);
          else return w.v(
              new SnsAuthException(LoginType.WECHAT, "[Step : AccessToken] code : " + token.getErrcode() + " message : " + token.getErrmsg()));
        })
        .u(this::saveToken)
        .S();
  }

  /**
   * Maps WeChat's sex field: 1 gives MALE, 2 gives FEMALE, and 0 or any other value gives
   * UNDEFINED.
   */
  private Gender toGender(int sex) {

    Gender gender = Gender.UNDEFINED;

    if (sex == 1) {
      gender = Gender.MALE;
    } else if (sex == 2) {
      gender = Gender.FEMALE;
    }

    return gender;
  }

  private k_2<UserInfo> fetchUserInfo(String accessToken, String openId) {
    return api.fetchUserInfo(accessToken, openId)
        .y(info -> {
          if (info.getErrcode() == 0) return w.C(info);
          else return w.v(
              new SnsAuthException(LoginType.WECHAT, "[Step : UserInfo] code: " + info.getErrcode() + " message : " + info.getErrmsg()));
        }).S();
  }

  /**
   * The token counts as valid while its stored expiry is later than now, so an unset expiry of -1
   * always fails. Otherwise the result is TRUE only when a refresh token is stored and the started
   * flag from d.f.a.a.a.a.b_2 is false.
   */
  private k_2<Boolean> isAccessTokenValid() {
    return
        tokenStore.getEstimatedExpiration().b().T()
            .x(time -> time > System.currentTimeMillis())
            .t(valid -> {
              if (valid) return k_2.w(Boolean.TRUE);

              return k_2.U(
                  tokenStore.getRefreshToken().b().T(),
                  d.f.a.a.a.a.b_2.a().S(),
                  (refreshToken, started) -> !TextUtils.isEmpty(refreshToken) ? !started : false);
            });
  }

  /**
   * With no stored refresh token this yields FALSE without any network call. Otherwise a zero
   * errcode saves the new token and yields TRUE, while any other errcode wipes the whole store and
   * yields FALSE.
   */
  private k_2<Boolean> refreshAccessToken() {
    return tokenStore.getRefreshToken().b().T()
        .t(refreshToken -> {
          if (TextUtils.isEmpty(refreshToken)) return k_2.w(Boolean.FALSE);

          return api.refreshAccessToken(appId, refreshToken)
              .D(token -> {
                boolean valid = token.getErrcode() == 0;
                if (valid) saveToken(token);
                else tokenStore.clear();
                return valid;
              })
              .S();
        });
  }

  private void saveToken(AccessToken token) {
    tokenStore.getAccessToken().set(token.getAccess_token());
    tokenStore.getRefreshToken().set(token.getRefresh_token());

    // expires_in comes in seconds, so 7200 becomes 7,200,000 ms. The estimated expiry is the save
    // time plus that amount, not the issue time plus it.
    long expiresIn = token.getExpires_in() * 1000L;
    tokenStore.getExpiresIn().set(expiresIn);
    tokenStore.getEstimatedExpiration().set(System.currentTimeMillis() + expiresIn);
  }

  @Override public w<Boolean> logout() {
    return w.B(() -> {
      tokenStore.clear();
      return Boolean.TRUE;
    }).N(Schedulers.io());
  }

  /**
   * When the token check fails, a refresh is attempted and then the check runs again. The refresh
   * result itself is ignored, so the answer rests on the second check.
   */
  @Override public k_2<Boolean> isLoggedIn() {
    return
        k_2.v(() -> isAccessTokenValid().h(valid -> {
          if (valid) {
            return k_2.w(Boolean.TRUE);
          } else {
            return refreshAccessToken().h(result -> isAccessTokenValid());
          }
        }).d())
            .C(Boolean.FALSE)
            .K(scheduler)
            .y(scheduler);
  }

  @Override public k_2<LoginResult> login(Fragment fragment, LoginType type) {

    // A new subject is created per login call, and the handler below feeds only this one.
    final g.a.m0.b_2<d_2> subject = g.a.m0.b_2.c1();

    // Registered through a static setter on WXEntryActivity, through which the WeChat app's reply
    // arrives.
    WXEntryActivity.setPendingHandler(new c_2() {

      // Requests coming from WeChat are ignored.
      @Override public void a(d.m.a.a.b.a_2 request) {
      }

      @Override public void b(d.m.a.a.b.b_2 response) {
        // Only responses of type d_2 with code 0, or -2 (cancelled), are forwarded. Any other
        // non-zero code becomes an error that carries the code.
        if (response.a == 0 || (response.a == -2 && response instanceof d_2)) {
          if ((response instanceof d_2) && subject.d1()) {
            subject.d((d_2) response);
          }
        } else {
          if (subject.d1()) {
            subject.a(new SnsAuthException(LoginType.WECHAT, String.valueOf(response.a)));
          }
        }
      }
    });

    d.m.a.a.f.b_2 api = e_2.a(fragment.getContext(), this.appId, true);
    api.a(this.appId);

    d.m.a.a.d.c_2 req = new d.m.a.a.d.c_2();
    // The snsapi_userinfo scope is what allows the later user-info call to return nickname,
    // picture and sex.
    req.c = "snsapi_userinfo";
    req.d_5 = "wit";

    api.b(req);

    return subject.T().t(resp -> {

      int errCode = resp.a;

      // Code 0 runs the chain of token exchange, user-info fetch and profile mapping. The unionid
      // becomes the user id, and the email is an empty string, unlike LINE's null.
      if (errCode == 0) {
        return k_2.w(resp)
            .t(authResp -> requestAccessToken(this.appId, this.appSecret, authResp.e))
            .t(token -> fetchUserInfo(token.getAccess_token(), token.getOpenid()))
            .x(userInfo -> LoginResult.create(LoginType.WECHAT, userInfo.getUnionid(), userInfo.getHeadimgurl(), "", userInfo.getNickname(),
                toGender(userInfo.getSex())));
      } else if (errCode == -2) {
        // -2 is the cancel code that the handler also lets through, so a user cancel ends as a
        // cancelled result rather than an error.
        return k_2.w(LoginResult.cancelled(LoginType.WECHAT));
      } else {
        // Any other code becomes an error that names the SendAuth step and carries the response's
        // code and its b text.
        return k_2.r(new SnsAuthException(LoginType.WECHAT, "[Step : SendAuth] code: " + resp.a + " message : " + resp.b));
      }
    });
  }

  /**
   * Left empty because login starts no activity for result; WeChat replies through
   * WXEntryActivity.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  /**
   * Only the executor is shut down; the token store and the API client stay usable.
   */
  @Override public void release() {
    executor.shutdown();
  }
}
