package io.fennotor.presentation.export.maker;

import io.reactivex.functions.Function;

/**
 * Carries the pageDown result in waitForPage past its 100 ms timer.
 */
public final class ExportFlagFunction implements Function<Object, Boolean> {
    public final Boolean flag;

    public ExportFlagFunction(Boolean flag) {
        this.flag = flag;
    }

    // Maps any timer tick to the captured flag.
    @Override
    public final Boolean apply(Object tick) throws Exception {
        return flag;
    }
}
