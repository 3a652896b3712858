package io.fennotor.presentation.export.maker;

import io.reactivex.functions.Function;

/**
 * Carries the drawPage result in renderPages past its 100 ms timer.
 */
public final class PageFlagFunction implements Function<Object, Boolean> {
    public final Boolean flag;

    public PageFlagFunction(Boolean flag) {
        this.flag = flag;
    }

    // Maps any timer tick to the captured flag.
    @Override
    public final Boolean apply(Object tick) throws Exception {
        return flag;
    }
}
