/*
 * Setters for MomentViewModel's two repository fields, plus injectInit, which calls the view
 * model's init(). MomentViewModelFactory.newInstance calls both setters first and injectInit last.
 * No null checks are made, so null arguments are stored as given.
 */
package io.fennotor.presentation.moment;

import dagger.MembersInjector;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;

public final class MomentViewModelMembersInjector {
    public static void injectAuthorRepository(MomentViewModel viewModel, AuthorRepository authorRepository) {
        viewModel.authorRepository = authorRepository;
    }

    public static void injectMomentAuthorRepository(MomentViewModel viewModel, MomentRepository momentRepository) {
        viewModel.momentAuthorRepository = momentRepository;
    }

    public static void injectInit(MomentViewModel viewModel) {
        viewModel.init();
    }
}
