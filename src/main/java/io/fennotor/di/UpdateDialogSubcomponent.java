package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.main.UpdateDialogFragment;

/**
 * Lets dagger-android inject members into a UpdateDialogFragment instance.
 */
public interface UpdateDialogSubcomponent extends AndroidInjector<UpdateDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<UpdateDialogFragment> {
    }
}
