/*
 * Callable that runs ImagePickerViewModel.prepareSelectInfoList on the list captured at
 * construction and returns that same list object once call() is invoked.
 */
package io.fennotor.imagepicker;

import java.util.List;
import java.util.concurrent.Callable;

public final class SelectInfoListCallable implements Callable {
    public final List list;

    public SelectInfoListCallable(List lst) {
        this.list = lst;
    }

    @Override
    public final Object call() throws Exception {
        List list = this.list;
        ImagePickerViewModel.prepareSelectInfoList(list);
        return list;
    }
}
