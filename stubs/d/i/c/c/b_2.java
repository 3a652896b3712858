// Stand-in for com.kakao.usermgmt.callback.MeV2ResponseCallback under its obfuscated name
// d.i.c.c.b_2 (Kakao SDK): j() = onFailure, g() = onSuccess.
package d.i.c.c;

public abstract class b_2 {
    public abstract void j(d.i.b.c_2 errorResult);

    public abstract void g(d.i.c.e.a_2 result);
}
