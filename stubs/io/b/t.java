// Stand-in: io.reactivex.Observer under its obfuscated name io.b.t (older ProGuard build); hands on to
// RxJava 2.
package io.b;

public interface t<T> extends io.reactivex.Observer<T> {
}
