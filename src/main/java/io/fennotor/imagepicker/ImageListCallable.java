/*
 * Callable that runs ImagePickerViewModel.prepareImageList on the list captured at construction
 * and returns that same list object, so the preparation happens only when call() is invoked.
 */
package io.fennotor.imagepicker;

import java.util.List;
import java.util.concurrent.Callable;

public final class ImageListCallable implements Callable {
    public final List list;

    public ImageListCallable(List lst) {
        this.list = lst;
    }

    @Override
    public final Object call() throws Exception {
        List list = this.list;
        ImagePickerViewModel.prepareImageList(list);
        return list;
    }
}
