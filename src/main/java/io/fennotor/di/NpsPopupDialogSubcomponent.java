package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.nps.NpsPopupDialog;

/**
 * Lets dagger-android inject members into a NpsPopupDialog instance.
 */
public interface NpsPopupDialogSubcomponent extends AndroidInjector<NpsPopupDialog> {
    abstract class Builder extends AndroidInjector.Builder<NpsPopupDialog> {
    }
}
