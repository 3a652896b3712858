// Stand-in for org.apache.commons.lang3.tuple.Triple under its half-renamed name l.a.a.c.j.Triple; it is a real
// Triple (values made by l.a.a.c.j.b_2 are this type too).
package l.a.a.c.j;

public class Triple<L, M, R> extends org.apache.commons.lang3.tuple.Triple<L, M, R> {

    private final L left;
    private final M middle;
    private final R right;

    public Triple(L left, M middle, R right) {
        this.left = left;
        this.middle = middle;
        this.right = right;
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
}
