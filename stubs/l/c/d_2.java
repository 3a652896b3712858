// Stand-in: org.parceler.ParcelerRuntimeException under its obfuscated name l.c.d_2; it is a real one.
package l.c;

public class d_2 extends org.parceler.ParcelerRuntimeException {

    public d_2(String message) {
        super(message);
    }
}
