// Stand-in: io.reactivex.functions.BiFunction under its half-renamed name g.a.f0.BiFunction; hands on to RxJava 2. The
// code implements it through the real method name.
package g.a.f0;

public interface BiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
