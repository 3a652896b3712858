package io.fennotor.imagepicker;

import com.annimon.stream.function.Function;

public final class SelectIndexCopyFunction implements Function {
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
