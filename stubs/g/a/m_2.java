// Stand-in: io.reactivex.MaybeSource under its obfuscated name g.a.m_2; hands on to RxJava 2.
package g.a;

public interface m_2<T> extends io.reactivex.MaybeSource<T> {
}
