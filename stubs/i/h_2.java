// Stand-in: kotlin.Pair under its obfuscated name i.h_2 (kotlin.Pair is final, so this is a plain pair
// with the same reads: first/second, component1/component2, data-class equality and "(a, b)" text).
package i;

import java.io.Serializable;
import java.util.Objects;

public class h_2<A, B> implements Serializable {

    private final A first;
    private final B second;

    public h_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof h_2)) return false;
        h_2<?, ?> pair = (h_2<?, ?>) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
