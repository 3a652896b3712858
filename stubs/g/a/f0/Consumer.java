// Stand-in: io.reactivex.functions.Consumer under its half-renamed name g.a.f0.Consumer; hands on to RxJava 2. The
// code implements it through the real method name.
package g.a.f0;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
