// Stand-in: io.reactivex.functions.Consumer under its obfuscated name g.a.f0.g_2; hands on to RxJava 2.
// The code implements it through its obfuscated method b (accept).
package g.a.f0;

public interface g_2<T> extends io.reactivex.functions.Consumer<T> {

    /** accept(value) */
    void b(T value) throws Exception;

    @Override
    default void accept(T value) throws Exception {
        b(value);
    }
}
