// Stand-in for androidx.core.util.Pair (obfuscated name b.h.k.d_2): a real Pair; fields a (first) and b_4 (second).
package b.h.k;

public class d_2<F, S> extends Pair<F, S> {

    public d_2(F first, S second) {
        super(first, second);
    }

    /** create */
    public static <A, B> d_2<A, B> a(A a, B b) {
        return new d_2<>(a, b);
    }
}
