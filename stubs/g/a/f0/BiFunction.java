// Stand-in: io.reactivex.functions.BiFunction under its half-renamed name g.a.f0.BiFunction; hands on to RxJava 2.
package g.a.f0;

public interface BiFunction<T1, T2, R> extends c_2<T1, T2, R> {
}
