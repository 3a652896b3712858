/*
 * Static helpers that assign the view model's repository and start its loading, with
 * AuthorListViewModel_Factory calling them in that order.
 */
package io.fennotor.presentation.authorlist;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;

public final class AuthorListViewModel_MembersInjector implements b_2<AuthorListViewModel> {
  public static void injectRepository(AuthorListViewModel instance,
      AuthorRepository repository) {
    instance.repository = repository;
  }

  public static void loadAuthors(AuthorListViewModel instance) {
    instance.loadAuthors();
  }
}
