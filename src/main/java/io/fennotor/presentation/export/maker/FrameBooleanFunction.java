package io.fennotor.presentation.export.maker;

import io.reactivex.functions.Function;

/**
 * Holds one ExportFrame and returns it; the incoming flag is dropped.
 */
public final class FrameBooleanFunction implements Function {
    public final ExportFrame frame;

    public FrameBooleanFunction(ExportFrame frame) {
        this.frame = frame;
    }

    // Maps any emitted flag to the captured frame.
    @Override
    public final Object apply(Object result) throws Exception {
        return frame;
    }
}
