package io.fennotor.imagepicker;

import java.util.List;
import java.util.concurrent.Callable;

public final class UploadListCallable implements Callable {
    public final List list;

    public UploadListCallable(List lst) {
        this.list = lst;
    }

    @Override
    public final Object call() throws Exception {
        // Routes through ImageUploader.identity, so the list comes back unchanged.
        return ImageUploader.identity(this.list);
    }
}
