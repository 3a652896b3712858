// Stand-in for com.annimon.stream.Stream (obfuscated name com.c.a.i in the group chat build; com.c.a also holds Glide
// names of another build). Wraps the real annimon Stream.
package com.c.a;

import com.annimon.stream.function.Predicate;

public class i<T> {

    private final com.annimon.stream.Stream<T> s;

    private i(com.annimon.stream.Stream<T> s) {
        this.s = s;
    }

    /** of(Iterable) */
    public static <T> i<T> b(Iterable<? extends T> items) {
        return new i<>(com.annimon.stream.Stream.of(items));
    }

    /** filter */
    public i<T> b(Predicate<? super T> predicate) {
        return new i<>(s.filter(predicate));
    }

    /** count */
    public long g() {
        return s.count();
    }
}
