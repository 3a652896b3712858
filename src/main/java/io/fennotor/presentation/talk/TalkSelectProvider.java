/*
 * Static provider that gets TalkViewModel2 for an activity from
 * TalkViewModelProviders.createTalkViewModel. Preconditions.checkNotNull throws with the given
 * message instead of passing on a null.
 */
package io.fennotor.presentation.talk;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkSelectProvider implements d_2<TalkViewModel2> {
    public static TalkViewModel2 provideTalkSelectViewModel(androidx.fragment.app.FragmentActivity activity,
                                                            ViewModelFactory viewModelFactory) {
        TalkViewModel2 talkSelectViewModel = TalkViewModelProviders.createTalkViewModel(activity, viewModelFactory);
        Preconditions.checkNotNull(talkSelectViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (TalkViewModel2) talkSelectViewModel;
    }
}
