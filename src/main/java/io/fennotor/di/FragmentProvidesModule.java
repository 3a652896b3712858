package io.fennotor.di;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.fennotor.extension.aac.LifecycleHelper;

public abstract class FragmentProvidesModule {
    static RequestManager provideRequestManager(Fragment fragment) {
        // Glide ties these requests to the fragment's lifecycle rather than the activity's.
        return Glide.with(fragment);
    }

    static LifecycleHelper provideLifecycleObserver(androidx.lifecycle.h_2 lifecycleOwner) {
        return new LifecycleHelper(lifecycleOwner);
    }

    /**
     * Built from the host activity, and getActivity() returns null while the fragment is not
     * attached.
     */
    static d.l.a.b_2 provideRxPermissions(Fragment fragment) {
        return new d.l.a.b_2(fragment.getActivity());
    }
}
