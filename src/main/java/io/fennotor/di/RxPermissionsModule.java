package io.fennotor.di;

import androidx.fragment.app.FragmentActivity;

public abstract class RxPermissionsModule {
    /**
     * Every call constructs a new com.tbruyelle.rxpermissions2.RxPermissions for the given activity.
     */
    static com.tbruyelle.rxpermissions2.RxPermissions provideRxPermissions(FragmentActivity activity) {
        return new com.tbruyelle.rxpermissions2.RxPermissions(activity);
    }
}
