// Stand-in: io.reactivex.internal.functions.Functions under its obfuscated name g.a.g0.b.a_2; hands on to
// RxJava 2.
package g.a.g0.b;

import io.reactivex.internal.functions.Functions;

public final class a_2 {

    private a_2() {
    }

    /** emptyConsumer() */
    public static <T> io.reactivex.functions.Consumer<T> c() {
        return Functions.emptyConsumer();
    }
}
