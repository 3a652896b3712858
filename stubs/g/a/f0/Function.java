// Stand-in: io.reactivex.functions.Function under its half-renamed name g.a.f0.Function; hands on to RxJava 2. The
// code implements it through the real method name.
package g.a.f0;

public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
}
