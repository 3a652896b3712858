/*
 * Adapts a Kotlin Function1 to RxJava's Function by passing each value through and casting the
 * result to R.
 */
package io.fennotor.presentation.media;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ApplyFunction<T, R> implements Function<T, R> {
    private final Function1 function;

    ApplyFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        Object invoke = this.function.invoke(t);
        // Because of erasure the cast is unchecked, so a result of the wrong type fails only where
        // the caller uses it as R.
        return (R) invoke;
    }
}
