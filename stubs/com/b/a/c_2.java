// Stand-in for com.annimon.stream.ComparatorCompat (older obfuscated name com.b.a.c_2); hands on to the real one.
package com.b.a;

import com.annimon.stream.ComparatorCompat;
import com.b.a.a.e_2;

public final class c_2 {

    private c_2() {
    }

    /** comparing(keyExtractor) */
    public static <T, U extends Comparable<? super U>> ComparatorCompat<T> a(e_2<? super T, ? extends U> keyExtractor) {
        return ComparatorCompat.comparing(keyExtractor);
    }
}
