package io.fennotor.login.kakao;

import android.content.Context;

import d.i.a.c_2;

/**
 * Hands the Kakao SDK the application context when KakaoLoginProvider initializes it. Only the
 * application context is kept, so no screen is held by the SDK.
 */
public class KakaoSdkAdapter extends c_2 {

    private final Context context;

    public KakaoSdkAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }
}
