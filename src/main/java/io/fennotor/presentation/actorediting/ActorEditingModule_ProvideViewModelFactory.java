/*
 * Wraps ActorEditingModule.provideViewModel and rejects a null result through
 * Preconditions.checkNotNull with its message.
 */
package io.fennotor.presentation.actorediting;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class ActorEditingModule_ProvideViewModelFactory implements d_2<ActorEditingViewModel> {
  public static ActorEditingViewModel provideViewModel(ActorEditingDialogFragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(ActorEditingModule.provideViewModel( fragment,  factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
