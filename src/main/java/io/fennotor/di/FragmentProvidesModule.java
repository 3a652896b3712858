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

    /**
     * The request manager under the name the screens' fields are typed with (k_2): a Glide request
     * manager of its own, bound to the fragment's lifecycle like the one Glide.with gives.
     */
    static com.bumptech.glide.k_2 provideGlideRequests(Fragment fragment) {
        android.content.Context context = fragment.requireContext();
        return new com.bumptech.glide.k_2(Glide.get(context), new GlideFragmentLifecycle(fragment.getLifecycle()),
                java.util.Collections::emptySet, context);
    }

    static LifecycleHelper provideLifecycleObserver(
androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        return new LifecycleHelper(lifecycleOwner);
    }

    /**
     * Built from the host activity, and getActivity() returns null while the fragment is not
     * attached.
     */
    static com.tbruyelle.rxpermissions2.RxPermissions provideRxPermissions(Fragment fragment) {
        return new com.tbruyelle.rxpermissions2.RxPermissions(fragment.getActivity());
    }
}
