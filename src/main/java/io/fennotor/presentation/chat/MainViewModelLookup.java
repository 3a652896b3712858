package io.fennotor.presentation.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.presentation.main.MainPresenter;
import io.fennotor.viewmodel.ViewModelFactory;

public abstract class MainViewModelLookup {

    /**
     * Scoped to the host activity, so all fragments of that activity share one MainPresenter.
     */
    static MainPresenter getMainViewModel(Fragment fragment, ViewModelFactory factory) {
        return ViewModelProviders.of(fragment.requireActivity(), factory)
                .get(MainPresenter.class);
    }
}
