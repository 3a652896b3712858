package io.fennotor.imagepicker;

import d.d.a.j.d_2;

public final class SelectIndexCopyFunction implements d_2 {
    public final SelectInfo selectInfo;

    public SelectIndexCopyFunction(SelectInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    @Override
    public final Object apply(Object imageItem) {
        ImageItem item = (ImageItem) imageItem;
        // The folder's copy of the item takes over the index the selection was renumbered to.
        ImagePickerViewModel.updateImageItem(this.selectInfo.getImageItem(), item);
        return item;
    }
}
