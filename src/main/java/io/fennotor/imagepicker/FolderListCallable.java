package io.fennotor.imagepicker;

import java.util.List;
import java.util.concurrent.Callable;

public final class FolderListCallable implements Callable<List<FolderItem>> {
    public final List<FolderItem> list;

    public FolderListCallable(List<FolderItem> lst) {
        this.list = lst;
    }

    @Override
    public final List<FolderItem> call() throws Exception {
        // The reloaded folders are handed on as they are.
        return this.list;
    }
}
