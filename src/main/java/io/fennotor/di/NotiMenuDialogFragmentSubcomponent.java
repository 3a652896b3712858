package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.noti.NotiMenuDialogFragment;

/**
 * Lets dagger-android inject members into a NotiMenuDialogFragment instance.
 */
public interface NotiMenuDialogFragmentSubcomponent extends AndroidInjector<NotiMenuDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<NotiMenuDialogFragment> {
    }
}
