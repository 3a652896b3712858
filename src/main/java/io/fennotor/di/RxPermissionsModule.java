package io.fennotor.di;

import androidx.fragment.app.FragmentActivity;

public abstract class RxPermissionsModule {
    /**
     * Every call constructs a new d.l.a.b_2 for the given activity.
     */
    static d.l.a.b_2 provideRxPermissions(FragmentActivity activity) {
        return new d.l.a.b_2(activity);
    }
}
