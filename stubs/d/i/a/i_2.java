// Stand-in for com.kakao.auth.ISessionCallback under its obfuscated name d.i.a.i_2 (Kakao SDK):
// b() = onSessionOpened, a() = onSessionOpenFailed.
package d.i.a;

public interface i_2 {
    void b();

    void a(d.i.d.h.a_2 exception);
}
