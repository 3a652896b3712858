/*
 * Static provider that builds TalkViewModel2 for a fragment through
 * TalkFragmentModule.createSelectViewModel, which uses the fragment's host activity. A null result
 * throws instead of being returned.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkSelectFragmentProvider implements d_2<TalkViewModel2> {
    public static TalkViewModel2 provideSelectViewModelFromFragment(Fragment fragment,
                                                                    ViewModelFactory viewModelFactory) {
        TalkViewModel2 selectViewModel = TalkFragmentModule.createSelectViewModel(fragment, viewModelFactory);
        Preconditions.checkNotNull(selectViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (TalkViewModel2) selectViewModel;
    }
}
