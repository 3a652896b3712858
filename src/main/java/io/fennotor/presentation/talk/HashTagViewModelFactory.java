/*
 * A Dagger factory for HashTagViewModel that resolves it through ViewModelProviders, scoped to the
 * stored activity and using the given ViewModelFactory.
 */
package io.fennotor.presentation.talk;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class HashTagViewModelFactory implements Factory<HashTagViewModel> {
    private final FragmentActivity fragmentActivity;
    private final ViewModelFactory viewModelFactory;

    public HashTagViewModelFactory(FragmentActivity fragmentActivity, ViewModelFactory viewModelFactory) {
        this.fragmentActivity = fragmentActivity;
        this.viewModelFactory = viewModelFactory;
    }

    public static HashTagViewModel provideHashTagViewModel(FragmentActivity fragmentActivity, ViewModelFactory viewModelFactory) {
        // Throws NullPointerException with this message if null comes back.
        return Preconditions.checkNotNull(TalkViewModelProvider2.provideViewModel(fragmentActivity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HashTagViewModel get() {
        // Repeated calls for the same activity return the view model held by that activity's
        // ViewModelStore, not a new one each time.
        return provideHashTagViewModel(fragmentActivity, viewModelFactory);
    }

}
