// Stand-in: io.reactivex.functions.Consumer under its obfuscated name g.a.f0.g_2; hands on to RxJava 2.
package g.a.f0;

public interface g_2<T> extends io.reactivex.functions.Consumer<T> {
}
