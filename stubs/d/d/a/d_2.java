// Stand-in for com.annimon.stream.IntPair (obfuscated name d.d.a.d_2): an index and a value.
package d.d.a;

import com.annimon.stream.IntPair;

public final class d_2<T> {

    private final IntPair<T> pair;

    private d_2(IntPair<T> pair) {
        this.pair = pair;
    }

    static <T> d_2<T> from(IntPair<T> pair) {
        return new d_2<>(pair);
    }

    /** getFirst */
    public int a() {
        return pair.getFirst();
    }

    /** getSecond */
    public T b() {
        return pair.getSecond();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof d_2 && pair.equals(((d_2<?>) obj).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
