/*
 * Returns the TalkMediaViewModel from the fragment's host activity store, the same instance the
 * activity uses, and throws a NullPointerException with the message rather than returning null.
 */
package io.fennotor.presentation.talk.media;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkMediaFragmentViewModel_Factory {
    public static TalkMediaViewModel provide(Fragment fragment, ViewModelFactory factory) {
        return Preconditions.checkNotNull(FragmentViewModelProviders.provideTalkMediaViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
