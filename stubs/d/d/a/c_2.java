// Stand-in for com.annimon.stream.ComparatorCompat (obfuscated name d.d.a.c_2); hands on to the real ComparatorCompat.
package d.d.a;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.function.Function;

import java.util.Comparator;

public final class c_2 {

    private c_2() {
    }

    /** comparing(keyExtractor) */
    public static <T, U extends Comparable<? super U>> ComparatorCompat<T> b(Function<? super T, ? extends U> keyExtractor) {
        return ComparatorCompat.comparing(keyExtractor);
    }

    /** comparing(keyExtractor, keyComparator) */
    public static <T, U> ComparatorCompat<T> c(Function<? super T, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        return ComparatorCompat.comparing(keyExtractor, keyComparator);
    }
}
