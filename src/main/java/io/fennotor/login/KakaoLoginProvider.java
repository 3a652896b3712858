/*
 * Implements the login contract on the Kakao SDK. The constructor sets the SDK up once per process
 * through a static flag and registers sessionCallback on p.u(). login creates a new loginResults
 * object and chooses an auth type from the LoginType; the session callback then fills that object
 * with a profile, a cancelled result or an error. isLoggedIn checks the session and, if that check
 * is false, runs refreshToken and checks again, using a scheduler built on a single-thread
 * executor. release unregisters the callback and shuts that executor down.
 */
package io.fennotor.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import d.i.a.i_2;
import d.i.a.l_2;
import d.i.a.p;
import d.i.b.c_2;
import d.i.c.c.b_2;
import d.i.d.h.a_2;

import g.a.k_2;
import io.reactivex.Scheduler;
import g.a.w;

import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.login.kakao.KakaoSdkAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class KakaoLoginProvider implements LoginProvider {

    /**
     * This flag is shared by every instance, so l_2.e receives a KakaoSdkAdapter only for the
     * first provider built in the process, and later contexts are not passed to it.
     */
    private static boolean initialized;

    /**
     * login replaces this object each time, and sessionCallback always reads the current field, so
     * a late callback from an older login lands on the newest object.
     */
    private g.a.m0.b_2<LoginResult> loginResults = g.a.m0.b_2.c1();
    private final ExecutorService schedulerExecutor = Executors.newSingleThreadExecutor();
    /**
     * The scheduler is built on schedulerExecutor, so isLoggedIn's work runs on one thread in
     * order; release shuts that executor down.
     */
    private Scheduler scheduler = io.reactivex.schedulers.Schedulers.from(schedulerExecutor);
    private i_2 sessionCallback = new i_2() {
        @Override
        public void b() {
            // The nested callback's j() handles the error case and g() the profile case; both
            // write only to the loginResults current at that moment.
            d.i.c.a_2.c().d(new b_2() {
                @Override
                public void j(c_2 errorResult) {
                    if (loginResults.d1()) {
                        loginResults.a(new SnsAuthException(LoginType.KAKAO, errorResult.c()));
                    }
                }

                @Override
                public void g(d.i.c.e.a_2 profile) {
                    // The numeric id from l() becomes decimal text, so 12345 becomes "12345";
                    // email is always passed as an empty string.
                    String uid = Long.toString(profile.l());
                    String avatar = profile.n();
                    String userName = profile.m();
                    Gender gender = Gender.UNDEFINED;

                    LoginResult socialUser = LoginResult.create(LoginType.KAKAO, uid, avatar, "", userName, gender);

                    if (loginResults.d1()) {
                        // Only d() is called here, with no onComplete(), unlike the Facebook
                        // success path.
                        loginResults.d(socialUser);
                    }
                }
            });
        }

        @Override
        public void a(a_2 exception) {
            if (exception.b()) { // 세션 오픈 취소된 경우.
                if (loginResults.d1()) {
                    loginResults.d(LoginResult.cancelled(LoginType.KAKAO));
                }
            } else {
                if (loginResults.d1()) {
                    loginResults.a(new SnsAuthException(LoginType.KAKAO, exception));
                }
            }
        }
    };

    public KakaoLoginProvider(Context context) {
        if (!initialized) {
            l_2.e(new KakaoSdkAdapter(context));
            initialized = true;
        }
        // Registered again for each instance; release removes this instance's callback.
        p.u().p(sessionCallback);
    }

    @Override
    public w<Boolean> logout() {
        g.a.m0.b_2<Boolean> subject = g.a.m0.b_2.c1();
        d.i.c.a_2.c().e(new d.i.c.c.a_2() {
            @Override
            public void k() {
                // Only k() is overridden, so this code passes only true to the returned object,
                // and only after the SDK calls k().
                subject.d(true);
            }
        });

        return subject.U();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed on unfiltered, whatever the request code.
        p.u().w(requestCode, resultCode, data);
    }

    @Override
    public k_2<Boolean> isLoggedIn() {
        // When the first check is false, refreshToken runs and its value is discarded, because the
        // second h() replaces it with a fresh isSessionValid(). false is passed to C as the
        // fallback value.
        return k_2.v(() -> isSessionValid().h(sessionValid -> {
                    if (sessionValid) {
                        return k_2.w(true);
                    } else {
                        return refreshToken().h(refreshResult -> isSessionValid());
                    }
                }).d()
        ).C(false)
                .K(scheduler)
                .y(scheduler);
    }

    private k_2<Boolean> isSessionValid() {
        // An open session gives true; a closed one defers to d.f.a.a.a.a.b_2.a() with each value
        // negated; any other state or a null session gives false.
        return k_2.j(() -> {
            p session = p.u();
            if (session != null) {
                if (session.D()) { //세션이 열려 있으면.
                    return k_2.w(true);
                } else if (session.C()) { //세션이 닫혀 있으면.
                    return d.f.a.a.a.a.b_2.a().D(value -> !value).S();
                } else {
                    // 세션을 초기화 하지 않았거나, 유효하지 않다면.
                    return k_2.w(false);
                }
            } else {
                return k_2.w(false);
            }
        }).K(io.reactivex.schedulers.Schedulers.io());
    }

    private k_2<Boolean> refreshToken() {
        // Only a closed session goes through the refresh call: its reply reaches a new emitter
        // through KakaoLoginCallback, and that emitter's T() is returned. Any other session gives
        // false at once.
        return k_2.j(() -> {
            p session = p.u();
            if (session != null && session.C()) {
                g.a.m0.a_2 emitter = g.a.m0.a_2.c1();
                session.b(new KakaoLoginCallback(this, emitter));
                return emitter.T();
            } else {
                return k_2.w(false);
            }
        }).K(io.reactivex.schedulers.Schedulers.io());
    }

    @Override
    public k_2<LoginResult> login(Fragment fragment, LoginType loginType) {
        loginResults = g.a.m0.b_2.c1();
        // KAKAO selects KAKAO_TALK and KAKAO_OTHER selects KAKAO_ACCOUNT. Any other type starts
        // nothing, and this call then puts nothing into the returned object.
        if (loginType == LoginType.KAKAO) {
            p.u().I(d.i.a.f_2.KAKAO_TALK, fragment);
        } else if (loginType == LoginType.KAKAO_OTHER) {
            p.u().I(d.i.a.f_2.KAKAO_ACCOUNT, fragment);
        }
        return loginResults.T();
    }

    @Override
    public void release() {
        // This undoes the registration made in the constructor and stops the scheduler's thread.
        p.u().L(sessionCallback);
        schedulerExecutor.shutdown();
    }
}
