/*
 * Lets a Kotlin Function1 serve as an RxJava Predicate by unboxing its Boolean result.
 */
package io.fennotor.presentation.talk.moment.editors;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter implements Predicate {
    private final Function1 function;

    PredicateAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object value) {
        // A null result throws NullPointerException, and a non-Boolean result throws
        // ClassCastException.
        return ((Boolean) this.function.invoke(value)).booleanValue();
    }
}
