package io.fennotor.presentation.agreement;

import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

/**
 * The agreement view model of the agreement screens, held by the host activity so the screen and
 * the dialog form share it.
 */
public final class AgreementFragmentPresenterFactory {
    private AgreementFragmentPresenterFactory() {
    }

    public static AgreementViewModel providePresenter(AgreementFragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(AgreementViewModel.class);
    }

    public static AgreementViewModel providePresenter(AgreementDialogFragment fragment, ViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(fragment.requireActivity(), viewModelFactory).get(AgreementViewModel.class);
    }
}
