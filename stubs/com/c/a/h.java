// Stand-in for com.annimon.stream.Optional (obfuscated name com.c.a.h in the group chat build; com.c.a also holds Glide
// names of another build). Wraps the real annimon Optional.
package com.c.a;

import com.annimon.stream.function.Function;

public class h<T> {

    private final com.annimon.stream.Optional<T> o;

    private h(com.annimon.stream.Optional<T> o) {
        this.o = o;
    }

    /** ofNullable */
    public static <T> h<T> b(T value) {
        return new h<>(com.annimon.stream.Optional.ofNullable(value));
    }

    /** map */
    public <U> h<U> a(Function<? super T, ? extends U> mapper) {
        return new h<>(o.<U>map(mapper));
    }

    /** orElse */
    public T c(T other) {
        return o.orElse(other);
    }
}
