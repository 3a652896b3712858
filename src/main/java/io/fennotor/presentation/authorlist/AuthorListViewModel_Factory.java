/*
 * Factory that builds AuthorListViewModel from the application, injects its repository and starts
 * loading authors, so each instance it returns is already subscribed.
 */
package io.fennotor.presentation.authorlist;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;

public final class AuthorListViewModel_Factory implements d_2<AuthorListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthorRepository> repositoryProvider;

  public AuthorListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthorRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthorListViewModel get() {
    return newInstance(applicationProvider, repositoryProvider);
  }

  public static AuthorListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthorRepository> repositoryProvider) {
    return new AuthorListViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static AuthorListViewModel newInstance(Provider<Application> applicationProvider,
      Provider<AuthorRepository> repositoryProvider) {
    AuthorListViewModel instance = new AuthorListViewModel(applicationProvider.get());
    AuthorListViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    // Runs after injectRepository because loadAuthors reads repository; swapping these two lines
    // would leave it null.
    AuthorListViewModel_MembersInjector.loadAuthors(instance);
    return instance;
  }
}
