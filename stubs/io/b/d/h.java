// Stand-in: io.reactivex.functions.Function under its obfuscated name io.b.d.h (older ProGuard build); hands on
// to RxJava 2.
package io.b.d;

public interface h<T, R> extends io.reactivex.functions.Function<T, R> {
}
