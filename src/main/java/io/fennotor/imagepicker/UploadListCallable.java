/*
 * Generic Callable that returns its captured list through ImageUploader.identity, so call() hands
 * back the same list object; ImageUploader.uploadContents wraps its content list with it.
 */
package io.fennotor.imagepicker;

import java.util.List;
import java.util.concurrent.Callable;

public final class UploadListCallable<T> implements Callable<List<T>> {
    public final List<T> list;

    public UploadListCallable(List<T> lst) {
        this.list = lst;
    }

    @Override
    public final List<T> call() throws Exception {
        return ImageUploader.identity(this.list);
    }
}
