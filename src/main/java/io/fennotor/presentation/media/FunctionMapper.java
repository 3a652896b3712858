/*
 * Adapts a Kotlin one-argument function to an RxJava Function by returning whatever the Kotlin
 * function returns for each applied value.
 */
package io.fennotor.presentation.media;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 kotlinFunction) {
        this.function = kotlinFunction;
    }

    @Override
    public final Object apply(Object argument) {
        return function.invoke(argument);
    }
}
