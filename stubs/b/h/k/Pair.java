// Stand-in for androidx.core.util.Pair under its half-renamed name b.h.k.Pair (obfuscated package b.h.k =
// androidx.core.util); it is the real Pair, with the obfuscated field names a (first) and b_4 (second) too.
package b.h.k;

public class Pair<F, S> extends androidx.core.util.Pair<F, S> {

    /** first */
    public final F a;

    /** second */
    public final S b_4;

    public Pair(F first, S second) {
        super(first, second);
        this.a = first;
        this.b_4 = second;
    }

    public static <A, B> Pair<A, B> create(A a, B b) {
        return new Pair<>(a, b);
    }
}
