// Stand-in: io.reactivex.functions.Action under its obfuscated name g.a.f0.a_2; hands on to RxJava 2.
package g.a.f0;

public interface a_2 extends io.reactivex.functions.Action {
}
