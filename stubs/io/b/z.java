// Stand-in: io.reactivex.SingleSource under its obfuscated name io.b.z (older ProGuard build); hands on to
// RxJava 2.
package io.b;

public interface z<T> extends io.reactivex.SingleSource<T> {
}
