/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate.
 */
package io.fennotor.presentation.media;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter implements Predicate {
    private final Function1 function;

    PredicateAdapter(Function1 kotlinFunction) {
        this.function = kotlinFunction;
    }

    @Override
    public final boolean test(Object argument) {
        Object invoke = function.invoke(argument);
        // The result is unboxed, so a non-Boolean result throws ClassCastException and a null
        // result throws NullPointerException.
        return ((Boolean) invoke).booleanValue();
    }
}
