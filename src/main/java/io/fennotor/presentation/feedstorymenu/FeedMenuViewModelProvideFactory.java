package io.fennotor.presentation.feedstorymenu;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import e.d.i_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FeedMenuViewModelProvideFactory implements d_2<FeedMenuViewModel> {

  public static FeedMenuViewModel provideFeedMenuViewModel(Fragment fragment, ViewModelFactory viewModelFactory) {
    FeedMenuViewModel fieldInstance = FeedMenuViewModelProvider.obtainViewModel(fragment, viewModelFactory);
    i_2.c(fieldInstance, "Cannot return null from a non-@Nullable @Provides method");
    return fieldInstance;
  }
}
