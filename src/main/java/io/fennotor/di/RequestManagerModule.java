package io.fennotor.di;

import androidx.fragment.app.Fragment;
import com.bumptech.glide.RequestManager;

/**
 * Glide request manager bound to the lifecycle of the fragment it is made for.
 */
public abstract class RequestManagerModule {
    static RequestManager provideRequestManager(Fragment fragment) {
        return FragmentProvidesModule.provideRequestManager(fragment);
    }
}
