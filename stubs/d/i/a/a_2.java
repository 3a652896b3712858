// Stand-in for com.kakao.auth.AccessTokenCallback under its obfuscated name d.i.a.a_2 (Kakao SDK):
// a() = onAccessTokenReceived, b() = onAccessTokenFailure.
package d.i.a;

public abstract class a_2 {
    public abstract void a(d.i.a.t.b.a_2 token);

    public abstract void b(d.i.b.c_2 errorResult);
}
