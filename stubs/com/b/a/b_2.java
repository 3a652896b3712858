// Stand-in for com.annimon.stream.Collectors (older obfuscated name com.b.a.b_2); hands on to the real Collectors.
package com.b.a;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.b.a.a.e_2;

import java.util.Map;

public final class b_2 {

    private b_2() {
    }

    /** toMap(keyMapper): element by key */
    public static <T, K> Collector<T, ?, Map<K, T>> a(e_2<? super T, ? extends K> keyMapper) {
        return Collectors.toMap(keyMapper);
    }
}
