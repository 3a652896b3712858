// Stand-in for org.apache.commons.lang3.tuple.Triple (older ProGuard name org.apache.a.c.b.b_2); a real Triple with
// the obfuscated member names.
package org.apache.a.c.b;

import org.apache.commons.lang3.tuple.Triple;

public class b_2<L, M, R> extends Triple<L, M, R> {

    private final L left;
    private final M middle;
    private final R right;

    public b_2(L left, M middle, R right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
    }

    /** of */
    public static <L, M, R> b_2<L, M, R> b(L left, M middle, R right) {
        return new b_2<>(left, middle, right);
    }

    @Override
    public L getLeft() {
        return left;
    }

    @Override
    public M getMiddle() {
        return middle;
    }

    @Override
    public R getRight() {
        return right;
    }

    /** getLeft */
    public L a() {
        return left;
    }

    /** getMiddle */
    public M b() {
        return middle;
    }

    /** getRight */
    public R c() {
        return right;
    }
}
