package io.fennotor.presentation.nps;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the members of {@link NpsPopupDialog} that the component provides.
 */
public final class NpsPopupDialog_MembersInjector {

    private NpsPopupDialog_MembersInjector() {
    }

    public static void injectViewModelFactory(NpsPopupDialog instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
