// Stand-in: kotlin.collections.CollectionsKt under its half-renamed name i.p.CollectionsKt (obfuscated
// member names of that build); hands on to kotlin-stdlib.
package i.p;

import java.util.List;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    /** emptyList() */
    public static <T> List<T> d() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static <T> int i(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** filterIsInstance(iterable, klass) */
    public static <R> List<R> j(Iterable<?> iterable, Class<R> klass) {
        return kotlin.collections.CollectionsKt.filterIsInstance(iterable, klass);
    }

    /** first(list): throws NoSuchElementException on an empty list. */
    public static <T> T l(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** last(list): throws NoSuchElementException on an empty list. */
    public static <T> T o(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** toList(iterable) */
    public static <T> List<T> u(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** toMutableList(collection) */
    public static <T> List<T> w(java.util.Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
