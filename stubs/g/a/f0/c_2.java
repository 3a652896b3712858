// Stand-in: io.reactivex.functions.BiFunction under its obfuscated name g.a.f0.c_2; hands on to RxJava 2.
// The code implements it through its obfuscated method a (apply).
package g.a.f0;

public interface c_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {

    /** apply(first, second) */
    R a(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception {
        return a(first, second);
    }
}
