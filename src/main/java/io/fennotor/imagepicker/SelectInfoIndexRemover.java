package io.fennotor.imagepicker;

import d.d.a.j.f_2;

public final class SelectInfoIndexRemover implements f_2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final SelectInfoIndexRemover INSTANCE = new SelectInfoIndexRemover();

    private SelectInfoIndexRemover() {
    }

    @Override
    public final Object a(int index, Object info) {
        SelectInfo selectInfo = (SelectInfo) info;
        // The same SelectInfo is passed on once removeSelectInfoIndex has seen it with its index.
        ImagePickerViewModel.removeSelectInfoIndex(index, selectInfo);
        return selectInfo;
    }
}
