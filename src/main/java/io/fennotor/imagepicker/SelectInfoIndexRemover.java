/*
 * Stateless indexed function shared through INSTANCE. It casts each element to SelectInfo, passes
 * the element's index and the element to ImagePickerViewModel.removeSelectInfoIndex, and returns
 * the same object.
 */
package io.fennotor.imagepicker;

import com.annimon.stream.function.IndexedFunction;

public final class SelectInfoIndexRemover implements IndexedFunction {
    public static final SelectInfoIndexRemover INSTANCE = new SelectInfoIndexRemover();

    private SelectInfoIndexRemover() {
    }

    @Override
    public final Object apply(int index, Object info) {
        SelectInfo selectInfo = (SelectInfo) info;
        ImagePickerViewModel.removeSelectInfoIndex(index, selectInfo);
        return selectInfo;
    }
}
