package io.fennotor.imagepicker;

import d.d.a.j.d_2;

public final class ImageItemFunction implements d_2 {
    public final ImageItem imageItem;

    public ImageItemFunction(ImageItem imgItem) {
        this.imageItem = imgItem;
    }

    @Override
    public final Object apply(Object imageItem) {
        ImageItem item = (ImageItem) imageItem;
        // The captured item and the incoming one both go to updateImageItem; the incoming one is
        // returned.
        ImagePickerViewModel.updateImageItem(this.imageItem, item);
        return item;
    }
}
