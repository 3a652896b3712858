/*
 * Stateless indexed function shared through INSTANCE. It casts each element to SelectInfo, passes
 * the element's index and the element to ImagePickerViewModel.setSelectInfoIndex, and returns the
 * same object.
 */
package io.fennotor.imagepicker;

import com.annimon.stream.function.IndexedFunction;

public final class SelectInfoIndexFunction implements IndexedFunction {
    public static final SelectInfoIndexFunction INSTANCE = new SelectInfoIndexFunction();

    private SelectInfoIndexFunction() {
    }

    @Override
    public final Object apply(int index, Object info) {
        SelectInfo selectInfo = (SelectInfo) info;
        ImagePickerViewModel.setSelectInfoIndex(index, selectInfo);
        return selectInfo;
    }
}
