/*
 * Get-or-create helpers for LongSparseArray and SparseArray. A missing key, or one mapped to null,
 * calls the factory with the key and stores its result. A factory that returns null stores null,
 * so the factory runs again on the next lookup.
 */
package io.fennotor.util;

import android.util.LongSparseArray;
import android.util.SparseArray;

import java.util.function.Function;

/**
 * Lookups in sparse arrays that create the missing entry.
 */
public class SparseArrayUtils {

    private SparseArrayUtils() {
    }

    public static <V> V getOrCreate(LongSparseArray<V> array, long key, Function<? super Long, ? extends V> create) {
        V value = array.get(key);
        if (value == null) {
            value = create.apply(key);
            array.put(key, value);
        }
        return value;
    }

    public static <V> V getOrCreate(SparseArray<V> array, int key, Function<? super Integer, ? extends V> create) {
        V value = array.get(key);
        if (value == null) {
            value = create.apply(key);
            array.put(key, value);
        }
        return value;
    }
}
