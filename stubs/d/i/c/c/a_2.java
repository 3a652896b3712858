// Stand-in for com.kakao.usermgmt.callback.LogoutResponseCallback under its obfuscated name
// d.i.c.c.a_2 (Kakao SDK): k() = onCompleteLogout.
package d.i.c.c;

public abstract class a_2 {
    public abstract void k();
}
