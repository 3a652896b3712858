/*
 * Wraps a Kotlin Function1 so it can serve as a Stream library Function; apply forwards the input
 * and returns the result unchanged.
 */
package io.fennotor.presentation.talk.moment;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements com.annimon.stream.function.Function {
    private final Function1 function;

    FunctionAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.invoke(input);
    }
}
