// Stand-in for com.annimon.stream.Optional (older ProGuard name com.b.a.h, members overloaded by signature);
// wraps the real annimon Optional.
package com.b.a;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

public class h<T> {

    private final com.annimon.stream.Optional<T> o;

    private h(com.annimon.stream.Optional<T> o) {
        this.o = o;
    }

    static <T> h<T> wrap(com.annimon.stream.Optional<T> o) {
        return new h<>(o);
    }

    /** ofNullable */
    public static <T> h<T> b(T value) {
        return new h<>(com.annimon.stream.Optional.ofNullable(value));
    }

    /** ifPresent */
    public void a(Consumer<? super T> consumer) {
        o.ifPresent(consumer);
    }

    /** ifPresentOrElse */
    public void a(Consumer<? super T> consumer, Runnable emptyAction) {
        o.ifPresentOrElse(consumer, emptyAction);
    }

    /** map */
    public <U> h<U> a(Function<? super T, ? extends U> mapper) {
        return new h<>(o.<U>map(mapper));
    }

    /** flatMap */
    public <U> h<U> b(Function<? super T, ? extends h<U>> mapper) {
        if (!o.isPresent()) {
            return new h<>(com.annimon.stream.Optional.<U>empty());
        }
        h<U> r = mapper.apply(o.get());
        // If the mapper returns null, this stub gives an empty result, while annimon's
        // Optional.flatMap throws a NullPointerException.
        return r == null ? new h<>(com.annimon.stream.Optional.<U>empty()) : r;
    }

    /** orElse */
    public T c(T other) {
        return o.orElse(other);
    }

    @Override
    public String toString() {
        return o.toString();
    }
}
