// Stand-in: io.reactivex.functions.Function under its half-renamed name g.a.f0.Function; hands on to RxJava 2.
package g.a.f0;

public interface Function<T, R> extends k_2<T, R> {
}
