/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept calls the function and drops
 * its return value. The constructor's unchecked cast only narrows the wildcard types.
 */
package io.fennotor.presentation.feed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer<T1> implements Consumer<T1>  {
    private final Function1<T1, Object> function;

    FunctionConsumer(Function1<? super T1, ?> function) {
        this.function = (Function1<T1, Object>) function;
    }

    @Override
    public final void accept(T1 t1) {
        this.function.invoke(t1);
    }
}
