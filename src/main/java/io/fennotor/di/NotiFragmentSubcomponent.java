/*
 * Injector for NotiFragment; the nested Builder is seeded with the fragment, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.noti.NotiFragment;

public interface NotiFragmentSubcomponent extends AndroidInjector<NotiFragment> {
    abstract class Builder extends AndroidInjector.Builder<NotiFragment> {
    }
}
