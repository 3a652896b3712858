// Stand-in: io.reactivex.functions.Predicate under its obfuscated name g.a.f0.m_2; hands on to RxJava 2.
package g.a.f0;

public interface m_2<T> extends io.reactivex.functions.Predicate<T> {
}
