// Stand-in for com.kakao.usermgmt.UserManagement under its obfuscated name d.i.c.a_2 (Kakao SDK):
// c() = getInstance, d() = me, e() = requestLogout. "me" is the local account
// (signin.LocalAccount) while the session is open; answers come on the main thread.
package d.i.c;

import android.os.Handler;
import android.os.Looper;

import d.i.a.p;

import signin.LocalAccount;

public class a_2 {

    private static final a_2 instance = new a_2();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** getInstance */
    public static a_2 c() {
        return instance;
    }

    /** me */
    public void d(d.i.c.c.b_2 callback) {
        main.post(() -> {
            if (!p.u().D()) {
                callback.j(new d.i.b.c_2(-401, "The session is closed."));
                return;
            }
            callback.g(new d.i.c.e.a_2(LocalAccount.numericId(), LocalAccount.name(), LocalAccount.imageUrl()));
        });
    }

    /** requestLogout */
    public void e(d.i.c.c.a_2 callback) {
        p.u().close();
        main.post(callback::k);
    }
}
