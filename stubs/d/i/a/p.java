// Stand-in for com.kakao.auth.Session under its obfuscated name d.i.a.p (Kakao SDK): u() =
// getCurrentSession, p()/L() = addCallback/removeCallback, I() = open, w() =
// handleActivityResult, D() = isOpened, C() = isOpenable (a token that has run out but can be
// refreshed), b() = refresh the access token. Opening does not go to KakaoTalk: on the next
// main-loop turn the session opens for the local account (signin.LocalAccount), or reports a
// cancel when fennotor.signin.cancel is set. The token is kept in the preferences
// "kakao_session" of the context given to KakaoSDK.init.
package d.i.a;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import signin.LocalAccount;

public class p {

    private static final long TOKEN_LIFE = TimeUnit.HOURS.toMillis(12);
    private static final p current = new p();

    private final List<i_2> callbacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** getCurrentSession */
    public static p u() {
        return current;
    }

    /** addCallback */
    public synchronized void p(i_2 callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    /** removeCallback */
    public synchronized void L(i_2 callback) {
        callbacks.remove(callback);
    }

    /** open */
    public void I(f_2 authType, Fragment fragment) {
        main.post(() -> {
            List<i_2> targets;
            synchronized (this) {
                targets = new ArrayList<>(callbacks);
            }
            if (LocalAccount.cancelled()) {
                for (i_2 callback : targets) callback.a(new d.i.d.h.a_2(true, "The user cancelled the login."));
                return;
            }
            saveToken();
            for (i_2 callback : targets) callback.b();
        });
    }

    /** handleActivityResult: nothing is started for a result, so nothing is handled. */
    public boolean w(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** isOpened */
    public boolean D() {
        String token = prefs().getString("accessToken", null);
        return token != null && prefs().getLong("expiresAt", 0L) > System.currentTimeMillis();
    }

    /** isOpenable: a token that ran out but can be refreshed. */
    public boolean C() {
        return prefs().getString("accessToken", null) != null && !D();
    }

    /** refresh the access token */
    public void b(a_2 callback) {
        main.post(() -> {
            if (prefs().getString("accessToken", null) == null) {
                callback.b(new d.i.b.c_2(-401, "The session is closed."));
            } else {
                callback.a(saveToken());
            }
        });
    }

    /** close: the token is forgotten. */
    public void close() {
        prefs().edit().clear().commit();
    }

    private d.i.a.t.b.a_2 saveToken() {
        d.i.a.t.b.a_2 token = new d.i.a.t.b.a_2(LocalAccount.token("kakao"), System.currentTimeMillis() + TOKEN_LIFE);
        prefs().edit().putString("accessToken", token.getAccessToken()).putLong("expiresAt", token.getExpiresAt()).commit();
        return token;
    }

    private SharedPreferences prefs() {
        return l_2.context().getSharedPreferences("kakao_session", Context.MODE_PRIVATE);
    }
}
