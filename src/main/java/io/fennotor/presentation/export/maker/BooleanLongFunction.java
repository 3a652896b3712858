package io.fennotor.presentation.export.maker;

import io.reactivex.functions.Function;

/**
 * Holds one Boolean and returns it whatever value is applied.
 */
public final class BooleanLongFunction implements Function {
    public final Boolean flag;

    public BooleanLongFunction(Boolean flag) {
        this.flag = flag;
    }

    // Maps any timer tick to the captured flag.
    @Override
    public final Object apply(Object tick) throws Exception {
        return flag;
    }
}
