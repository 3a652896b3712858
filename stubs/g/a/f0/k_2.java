// Stand-in: io.reactivex.functions.Function under its obfuscated name g.a.f0.k_2; hands on to RxJava 2.
package g.a.f0;

public interface k_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
