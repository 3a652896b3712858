// Stand-in: io.reactivex.functions.Consumer under its half-renamed name g.a.f0.Consumer; hands on to RxJava 2.
package g.a.f0;

public interface Consumer<T> extends g_2<T> {
}
