package io.fennotor.imagepicker;

import d.d.a.j.f_2;

public final class SelectInfoIndexFunction implements f_2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final SelectInfoIndexFunction INSTANCE = new SelectInfoIndexFunction();

    private SelectInfoIndexFunction() {
    }

    @Override
    public final Object a(int index, Object info) {
        SelectInfo selectInfo = (SelectInfo) info;
        // The same SelectInfo is passed on once setSelectInfoIndex has seen it with its index.
        ImagePickerViewModel.setSelectInfoIndex(index, selectInfo);
        return selectInfo;
    }
}
