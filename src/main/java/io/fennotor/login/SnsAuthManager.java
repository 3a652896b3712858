/*
 * Keeps one active login provider at a time and replaces it when a different login type is
 * requested. Each switch releases the old provider before building the new one from the injected
 * appContext.
 */
package io.fennotor.login;

import android.content.Context;

import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.data.user.LoginAvailability;
import io.fennotor.data.user.UserSource;

public class SnsAuthManager implements UserSource {

  private static final NullLoginProvider defaultProvider = new NullLoginProvider();

  Context appContext;

  private LoginProvider provider = defaultProvider;
  private LoginType currentType = LoginType.LOGOUT;

  @Override public LoginAvailability getSession(LoginType loginType) {
    return switchProvider(loginType);
  }

  /**
   * Synchronized so that release, replace and type update happen together. Asking again for the
   * current type returns the same provider and releases nothing.
   */
  public synchronized LoginProvider switchProvider(LoginType snsType) {

    if (currentType == snsType) return provider;

    provider.release();

    LoginProvider newProvider;
    switch (snsType) {
      case WECHAT:
        newProvider = new WeChatAuthProvider(appContext);
        break;
      case KAKAO:
        newProvider = new KakaoLoginProvider(appContext);
        break;
      case FACEBOOK:
        newProvider = new FacebookLoginProvider();
        break;
      case GOOGLE:
        newProvider = new GoogleLoginProvider(appContext);
        break;
      case LINE:
        newProvider = new LineAuthProvider(appContext);
        break;
      // Types without a case, LOGOUT among them, fall back to the shared null provider, which is
      // also released when the manager later leaves it.
      default:
        newProvider = defaultProvider;
    }
    provider = newProvider;
    currentType = snsType;
    return newProvider;
  }
}
