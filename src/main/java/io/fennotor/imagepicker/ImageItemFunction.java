/*
 * Function for stream map steps. For each incoming ImageItem it calls
 * ImagePickerViewModel.updateImageItem with the captured item and the incoming one, then returns
 * the same incoming object.
 */
package io.fennotor.imagepicker;

import com.annimon.stream.function.Function;

public final class ImageItemFunction implements Function {
    public final ImageItem imageItem;

    public ImageItemFunction(ImageItem imgItem) {
        this.imageItem = imgItem;
    }

    @Override
    public final Object apply(Object imageItem) {
        ImageItem item = (ImageItem) imageItem;
        ImagePickerViewModel.updateImageItem(this.imageItem, item);
        return item;
    }
}
