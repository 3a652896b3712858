// Stand-in: io.reactivex.functions.Predicate under its obfuscated name g.a.f0.m_2; hands on to RxJava 2.
// The code implements it through its obfuscated method c (test).
package g.a.f0;

public interface m_2<T> extends io.reactivex.functions.Predicate<T> {

    /** test(value) */
    boolean c(T value) throws Exception;

    @Override
    default boolean test(T value) throws Exception {
        return c(value);
    }
}
