/*
 * Supplies the activity's MomentEditorViewModel by delegating to TalkMomentViewModels, which
 * scopes it to the activity. If that lookup returns null, checkNotNull throws a
 * NullPointerException with the given message.
 */
package io.fennotor.presentation.talk.moment;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class TalkMomentActivityViewModelFactory {
  public static MomentEditorViewModel provideTalkMomentViewModel(FragmentActivity activity,
      ViewModelFactory viewModelFactory) {
    MomentEditorViewModel momentEditorViewModel = TalkMomentViewModels.obtainViewModel(activity, viewModelFactory);
    Preconditions.checkNotNull(momentEditorViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return momentEditorViewModel;
  }
}
