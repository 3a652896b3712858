// Stand-in: kotlin.Pair under its half-renamed name i.Pair; the same pair as i.h_2 (its obfuscated name).
package i;

public class Pair<A, B> extends h_2<A, B> {

    public Pair(A first, B second) {
        super(first, second);
    }
}
