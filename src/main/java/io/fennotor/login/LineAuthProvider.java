/*
 * Implements LINE sign-in for the login layer. login launches the LINE sign-in screen, and
 * onActivityResult turns the returned result into a LoginResult, a cancelled result or an
 * SnsAuthException on resultSubject. isLoggedIn and logout query or clear the LINE client. The
 * client is built lazily from the application context and the channel id resource, then reused.
 * isLoggedIn is bound to a scheduler backed by a single-thread executor that release shuts down.
 */
package io.fennotor.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import d.j.b.c_2;
import d.j.b.f_2;

import g.a.k_2;
import io.reactivex.schedulers.Schedulers;
import g.a.m0.b_2;
import io.reactivex.Scheduler;
import g.a.w;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * LINE login provider. login() starts the LINE activity and returns results from resultSubject,
 * which onActivityResult later feeds; both use the subject created by the latest login() call.
 */
class LineAuthProvider implements LoginProvider {

  private Context context;
  private d.j.b.i.a_2 lineClient;
  private String channelId;
  private b_2<LoginResult> resultSubject = b_2.c1();

  private ExecutorService executor = Executors.newSingleThreadExecutor();
  private Scheduler scheduler = Schedulers.from(executor);

  LineAuthProvider(Context context) {
    // Keeping the application context instead of the passed one stops the provider from holding on
    // to an activity it may outlive.
    this.context = context.getApplicationContext();
    this.channelId = context.getResources().getString(R.string.line_channel_id);
  }

  /**
   * Creates the client on first use, so constructing the provider does no LINE setup at all.
   */
  private d.j.b.i.a_2 getClient() {
    if (this.lineClient == null) {
      this.lineClient = new d.j.b.i.b_2(this.context, channelId).a();
    }

    return this.lineClient;
  }

  /**
   * Yields TRUE only when the response passes its g() check and the token's a() value is later
   * than the current epoch milliseconds; every other case yields FALSE.
   */
  private k_2<Boolean> hasValidAccessToken() {
    return k_2.v(() -> {
      c_2<d.j.b.a_2> resp = getClient().b();

      if (resp.g()) {

        d.j.b.a_2 tk = resp.e();

        if (tk.a() > System.currentTimeMillis()) {
          return Boolean.TRUE;
        }
      }
      return Boolean.FALSE;
    }).K(Schedulers.io());
  }

  private LoginResult toLoginResult(f_2 profile) {
    String id = profile.c();
    Uri uri = profile.b();
    // A profile without a picture URI leaves imageUrl null, not an empty string.
    String imageUrl = uri != null ? uri.toString() : null;

    String nickname = profile.a();
    // No email or gender is taken from the LINE profile, so email is null and gender is UNDEFINED.
    return LoginResult.create(LoginType.LINE, id, imageUrl, null, nickname, Gender.UNDEFINED);
  }

  private k_2<Boolean> hasValidCredential() {
    return k_2.v(() -> {
      if (getClient().c().g()) {
        return Boolean.TRUE;
      } else {
        return Boolean.FALSE;
      }
    }).K(Schedulers.io());
  }

  @Override public w<Boolean> logout() {
    return w.B(() -> getClient().a()).D(r -> Boolean.TRUE).N(Schedulers.io());
  }

  /**
   * The stored access token is checked first. Only when it is not valid does the credential check
   * run, followed by a second access-token check. That second answer becomes the result whatever
   * the credential check returned.
   */
  @Override public k_2<Boolean> isLoggedIn() {
    return
        k_2.v(() -> hasValidAccessToken()
            .h(valid -> {
              if (valid) {
                return k_2.w(Boolean.TRUE);
              } else {
                return hasValidCredential()
                    .h(c -> hasValidAccessToken());
              }
            })
            .d())
            .C(Boolean.FALSE)
            .K(scheduler)
            .y(scheduler);
  }

  @Override public k_2<LoginResult> login(Fragment fragment, LoginType t) {
    // 10001 is the request code matched in onActivityResult
    resultSubject = b_2.c1();
    fragment.startActivityForResult(d.j.b.j.b_2.b(fragment.requireContext(), channelId), 10001);
    return resultSubject.T();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Other request codes return here, so results meant for other screens are left untouched.
    if (requestCode != 10001) {
      return;
    }
    d.j.b.j.c_2 loginResult = d.j.b.j.b_2.c(data);

    switch (loginResult.d()) {
      case SUCCESS:
        f_2 profile = loginResult.c();
        if (profile == null) {
          if (resultSubject.d1()) {
            resultSubject.a(new SnsAuthException(LoginType.LINE, "LineProfile is null"));
          }
          break;
        }
        if (loginResult.b() == null) {
          if (resultSubject.d1()) {
            resultSubject.a(new SnsAuthException(LoginType.LINE, "LineCredential is null"));
          }
          break;
        }
        // The credential's a() is called before the success is emitted, and its return value is
        // discarded.
        loginResult.b().a();
        if (resultSubject.d1()) resultSubject.d(toLoginResult(profile));
        break;
      case CANCEL:
        if (resultSubject.d1()) resultSubject.d(LoginResult.cancelled(LoginType.LINE));
        break;
      // Any status other than SUCCESS or CANCEL becomes an error whose message is the text of the
      // result's a() value.
      default:
        if (resultSubject.d1()) {
          resultSubject.a(new SnsAuthException(LoginType.LINE, loginResult.a().toString()));
        }
    }
  }

  /**
   * Only the executor is shut down; the cached LINE client is left as it is.
   */
  @Override public void release() {
    executor.shutdown();
  }
}
