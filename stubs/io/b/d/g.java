// Stand-in: io.reactivex.functions.Consumer under its obfuscated name io.b.d.g (older ProGuard build); hands on
// to RxJava 2.
package io.b.d;

public interface g<T> extends io.reactivex.functions.Consumer<T> {
}
