/*
 * Bridges a Kakao session callback to an emitter: a() passes true to the emitter's d(), and b()
 * passes an SnsAuthException tagged KAKAO and built from the error's text to the emitter's a().
 */
package io.fennotor.login;

import d.i.a.a_2;
import d.i.b.c_2;

import io.fennotor.data.ImageSpecs.LoginType;

class KakaoLoginCallback extends a_2 {
    final g.a.m0.a_2 emitter;

    KakaoLoginCallback(KakaoLoginProvider kakaoLoginProvider, g.a.m0.a_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void a(d.i.a.t.b.a_2 token) {
        emitter.d(true);
    }

    @Override
    public void b(c_2 errorResult) {
        emitter.a(new SnsAuthException(LoginType.KAKAO, errorResult.toString()));
    }
}
