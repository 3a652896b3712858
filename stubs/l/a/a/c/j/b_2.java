// Stand-in for org.apache.commons.lang3.tuple.Triple (obfuscated name l.a.a.c.j.b_2); a real Triple with the
// obfuscated member names.
package l.a.a.c.j;

public class b_2<L, M, R> extends Triple<L, M, R> {

    public b_2(L left, M middle, R right) {
        super(left, middle, right);
    }

    /** getLeft */
    public L b() {
        return getLeft();
    }

    /** getMiddle */
    public M c() {
        return getMiddle();
    }

    /** getRight */
    public R d() {
        return getRight();
    }

    /** of */
    public static <L, M, R> b_2<L, M, R> e(L left, M middle, R right) {
        return new b_2<>(left, middle, right);
    }
}
