// Stand-in: io.reactivex.functions.BiFunction under its obfuscated name g.a.f0.c_2; hands on to RxJava 2.
package g.a.f0;

public interface c_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
