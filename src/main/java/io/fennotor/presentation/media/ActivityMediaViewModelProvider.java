/*
 * Supplies the StoryMediaViewModel tied to one FragmentActivity by holding the activity and a
 * ViewModelFactory and passing both to MediaActivityViewModels on each get(). The static method
 * checks the lookup's result, so a null result fails at once with a NullPointerException carrying
 * the given message.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ActivityMediaViewModelProvider implements Factory<StoryMediaViewModel> {
  private final FragmentActivity fragmentActivity;
  private final ViewModelFactory viewModelFactory;

  public ActivityMediaViewModelProvider(FragmentActivity fragmentActivity,
      ViewModelFactory viewModelFactory) {
    this.fragmentActivity = fragmentActivity;
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public StoryMediaViewModel get() {
    // The lookup goes through ViewModelProviders, so repeated calls for the same activity return
    // the same stored view model.
    return provideMediaViewModel(fragmentActivity, viewModelFactory);
  }

  public static StoryMediaViewModel provideMediaViewModel(FragmentActivity fragmentActivity,
      ViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(MediaActivityViewModels.provideActivityMediaViewModel(fragmentActivity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
