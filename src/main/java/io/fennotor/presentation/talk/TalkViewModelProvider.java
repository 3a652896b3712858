/*
 * Static provider that gets TalkViewModel3 for an activity from
 * TalkViewModelProviders.createEditorViewModel. It throws with the given message rather than
 * returning null.
 */
package io.fennotor.presentation.talk;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkViewModelProvider implements d_2<TalkViewModel3> {
    public static TalkViewModel3 provideTalkViewModel(androidx.fragment.app.FragmentActivity activity,
                                                      ViewModelFactory viewModelFactory) {
        TalkViewModel3 editorViewModel = TalkViewModelProviders.createEditorViewModel(activity, viewModelFactory);
        Preconditions.checkNotNull(editorViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (TalkViewModel3) editorViewModel;
    }
}
