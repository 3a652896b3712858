/*
 * Writes dependencies straight into MomentEditorViewModel's fields, one per method, and runs its
 * onPostDone hook. initialize should follow the three inject calls, as TalkMomentViewModelFactory
 * does.
 */
package io.fennotor.presentation.talk.moment;

import dagger.MembersInjector;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentRepository2;

public final class TalkMomentViewModelMembersInjector {
  public static void injectMomentRepository(MomentEditorViewModel viewModel,
      MomentRepository2 entrance) {
    viewModel.momentRepository = entrance;
  }

  public static void injectAuthorRepository(MomentEditorViewModel viewModel,
      AuthorRepository entrance) {
    viewModel.authorRepository = entrance;
  }

  public static void injectMomentDataSource(MomentEditorViewModel viewModel,
      MomentRepository entrance) {
    // MomentRepository is stored in momentAuthorRepository.
    viewModel.momentAuthorRepository = entrance;
  }

  public static void initialize(MomentEditorViewModel viewModel) {
    viewModel.onPostDone();
  }
}
