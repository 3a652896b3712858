// Stand-in: io.reactivex.functions.BiConsumer under its obfuscated name g.a.f0.b_2; hands on to RxJava 2.
package g.a.f0;

public interface b_2<T1, T2> extends io.reactivex.functions.BiConsumer<T1, T2> {
}
