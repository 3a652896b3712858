// Stand-in: kotlin.jvm.functions.Function1 under its obfuscated name i.r.c.b_2; it is a real Function1
// whose invoke(p) hands on to the obfuscated a(p).
package i.r.c;

public interface b_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {

    /** invoke(p) */
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
