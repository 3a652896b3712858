// Stand-in: kotlin.jvm.functions.Function0 under its half-renamed name i.r.c.Function0; it is a real
// Function0 whose invoke() hands on to the obfuscated b() that the code calls and implements.
package i.r.c;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {

    /** invoke() */
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
