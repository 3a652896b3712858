/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by calling the function with each
 * accepted value and discarding its result.
 */
package io.fennotor.presentation.media;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 kotlinFunction) {
        this.function = kotlinFunction;
    }

    @Override
    public final void accept(Object argument) {
        function.invoke(argument);
    }
}
