// Stand-in: kotlin.collections.CollectionsKt under its obfuscated name i.p.i_2; hands on to kotlin-stdlib.
package i.p;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {

    private i_2() {
    }

    /** arrayListOf(vararg elements) */
    @SafeVarargs
    public static <T> ArrayList<T> f(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static <T> int i(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** toList(iterable) */
    public static <T> List<T> u(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}
