/*
 * Supplies the fragment's MomentEditorViewModel through TalkMomentFragmentViewModels, which scopes
 * it to the host activity. If that lookup returns null, checkNotNull throws a NullPointerException
 * with the given message.
 */
package io.fennotor.presentation.talk.moment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkMomentFragmentViewModelFactory {
  public static MomentEditorViewModel provideTalkMomentViewModel(Fragment fragment,
      ViewModelFactory viewModelFactory) {
    MomentEditorViewModel momentEditorViewModel = TalkMomentFragmentViewModels.obtainTalkMomentViewModel(fragment, viewModelFactory);
    Preconditions.checkNotNull(momentEditorViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return momentEditorViewModel;
  }
}
