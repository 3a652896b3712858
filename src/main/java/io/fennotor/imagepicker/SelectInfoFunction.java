/*
 * Function for stream map steps. It casts each element to SelectInfo, passes it with the captured
 * view model to ImagePickerViewModel.clearSelectInfoGif, and returns the same object. Any
 * non-SelectInfo element throws ClassCastException.
 */
package io.fennotor.imagepicker;

import com.annimon.stream.function.Function;

public final class SelectInfoFunction implements Function {
    public final ImagePickerViewModel viewModel;

    public SelectInfoFunction(ImagePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object info) {
        SelectInfo selectInfo = (SelectInfo) info;
        ImagePickerViewModel.clearSelectInfoGif(this.viewModel, selectInfo);
        return selectInfo;
    }
}
