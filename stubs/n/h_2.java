// Stand-in: retrofit2.HttpException under its obfuscated name n.h_2; it is a real HttpException, and b()
// is response() under the n.m_2 stand-in. The RxJava stand-in adapter (n.q.a.h_2) turns the real
// exceptions of failed calls into this one.
package n;

public class h_2 extends retrofit2.HttpException {

    public h_2(retrofit2.Response<?> response) {
        super(response);
    }

    /** response() */
    public m_2<?> b() {
        return new m_2<>(response());
    }
}
