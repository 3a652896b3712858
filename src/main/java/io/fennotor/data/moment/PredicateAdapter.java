/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate; MomentRepository wraps
 * IsFalseFunction with it.
 */
package io.fennotor.data.moment;

final class PredicateAdapter implements io.reactivex.functions.Predicate {

    private final kotlin.jvm.functions.Function1 predicate;

    PredicateAdapter(kotlin.jvm.functions.Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object value) {
        Object result = this.predicate.invoke(value);
        // The cast and unboxing need a non-null Boolean result from the wrapped function.
        return ((Boolean)result);
    }
}
