/*
 * Supplies the AuthorApi service: get() takes a NetworkModule from the stored provider,
 * AuthorModule.provideAuthorApi has it call createService, and the result passes through
 * Preconditions.checkNotNull.
 */
package io.fennotor.data.author;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class AuthorApiFactory implements d_2<AuthorApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public AuthorApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public AuthorApi get() {
    // Nothing is cached here; every get() asks the provider again and calls createService again,
    // and the static create and provideAuthorApi methods reach the same path without keeping a
    // factory.
    return provideAuthorApi(networkModuleProvider);
  }

  public static AuthorApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new AuthorApiFactory(networkModuleProvider);
  }

  public static AuthorApi provideAuthorApi(Provider<NetworkModule> networkModuleProvider) {
    return provideAuthorApiInstance(networkModuleProvider.get());
  }

  public static AuthorApi provideAuthorApiInstance(NetworkModule networkModule) {
    // The service is passed to Preconditions.checkNotNull together with the message that applies when a non-@Nullable
    // provider yields null.
    return Preconditions.checkNotNull(AuthorModule.provideAuthorApi(networkModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
