// Stand-in for com.linecorp.linesdk.api.LineApiClient under its obfuscated name d.j.b.i.a_2 (LINE
// SDK): a() = logout, b() = getCurrentAccessToken, c() = verifyToken.
package d.j.b.i;

import d.j.b.c_2;

public interface a_2 {
    /** logout */
    c_2<?> a();

    /** getCurrentAccessToken */
    c_2<d.j.b.a_2> b();

    /** verifyToken */
    c_2<?> c();
}
