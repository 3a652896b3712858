/*
 * Returns the activity-scoped TalkMediaViewModel from TalkMediaViewModelProvider, throwing a
 * NullPointerException with the message rather than returning null.
 */
package io.fennotor.presentation.talk.media;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkMediaViewModel_Factory {
    public static TalkMediaViewModel provideViewModel(FragmentActivity activity, ViewModelFactory factory) {
        return Preconditions.checkNotNull(TalkMediaViewModelProvider.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
