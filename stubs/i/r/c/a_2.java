// Stand-in: kotlin.jvm.functions.Function0 under its obfuscated name i.r.c.a_2; it is a real Function0
// whose invoke() hands on to the obfuscated b().
package i.r.c;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {

    /** invoke() */
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
