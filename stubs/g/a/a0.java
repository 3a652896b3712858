// Stand-in: io.reactivex.SingleSource under its obfuscated name g.a.a0; hands on to RxJava 2.
package g.a;

public interface a0<T> extends io.reactivex.SingleSource<T> {
}
