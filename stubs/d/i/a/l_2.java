// Stand-in for com.kakao.auth.KakaoSDK under its obfuscated name d.i.a.l_2 (Kakao SDK): e() = init.
package d.i.a;

import android.content.Context;

public final class l_2 {

    private static c_2 adapter;

    private l_2() {
    }

    /** init */
    public static synchronized void e(c_2 kakaoAdapter) {
        adapter = kakaoAdapter;
    }

    static synchronized Context context() {
        if (adapter == null) {
            throw new IllegalStateException("KakaoSDK is not initialized");
        }
        return adapter.getApplicationContext();
    }
}
