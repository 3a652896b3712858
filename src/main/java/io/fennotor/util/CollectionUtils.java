package io.fennotor.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Null-safe collection checks and in-place list edits.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    /** Removes every element that matches; tells whether any was removed. */
    public static <T> boolean removeIf(Collection<T> collection, Predicate<? super T> filter) {
        if (collection == null) {
            return false;
        }
        boolean removed = false;
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (filter.test(iterator.next())) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** Puts the element in place of every element that matches; tells whether any matched. */
    public static <T> boolean replace(List<T> list, Predicate<? super T> filter, T element) {
        if (list == null) {
            return false;
        }
        boolean replaced = false;
        for (int i = 0; i < list.size(); i++) {
            if (filter.test(list.get(i))) {
                list.set(i, element);
                replaced = true;
            }
        }
        return replaced;
    }

    /** Whether the list holds the element or one that matches. */
    public static <T> boolean containsMatch(Collection<T> collection, Predicate<? super T> filter, T element) {
        if (collection == null) {
            return false;
        }
        for (T item : collection) {
            if (item == element || filter.test(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the flag setter on each element (for example {@code s -> s.featured = true}) and gives
     * back the same collection.
     */
    public static <T, C extends Collection<T>> C applyFlag(C collection, Function<? super T, ?> setter) {
        if (collection != null) {
            for (T item : collection) {
                setter.apply(item);
            }
        }
        return collection;
    }

    /** A new list with the elements, empty for null. */
    public static <T> List<T> toList(Collection<? extends T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    /** A new list of the given elements, in order. */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        List<T> list = new ArrayList<>(items.length);
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
