/*
 * Adapts a Kotlin Function1 to RxJava's Predicate by invoking it on each value and unboxing the
 * result as a boolean.
 */
package io.fennotor.presentation.media;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class TestPredicate<T> implements Predicate<T> {
    private final Function1 function;

    TestPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean test(T t) {
        Object invoke = this.function.invoke(t);
        // A null result throws NullPointerException with the message here, before unboxing. A
        // non-Boolean result fails on the cast below.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
