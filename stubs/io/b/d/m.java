// Stand-in: io.reactivex.functions.Predicate under its obfuscated name io.b.d.m (older ProGuard build); hands on
// to RxJava 2.
package io.b.d;

public interface m<T> extends io.reactivex.functions.Predicate<T> {
}
