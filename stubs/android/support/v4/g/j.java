// Stand-in for android.support.v4.util.Pair (old support build, obfuscated name android.support.v4.g.j); it is
// androidx.core.util.Pair, with the obfuscated names a (first, also create) and b (second).
package android.support.v4.g;

public class j<F, S> extends androidx.core.util.Pair<F, S> {

    /** first */
    public final F a;

    /** second */
    public final S b;

    public j(F first, S second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }

    /** create */
    public static <A, B> j<A, B> a(A a, B b) {
        return new j<>(a, b);
    }
}
