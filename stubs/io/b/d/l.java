// Stand-in: io.reactivex.functions.Predicate under its obfuscated name io.b.d.l (older ProGuard build); hands on
// to RxJava 2.
package io.b.d;

public interface l<T> extends io.reactivex.functions.Predicate<T> {
}
