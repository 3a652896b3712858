/*
 * Factory for AuthorListAdapter. Each get() call builds a new adapter and fills its requestManager
 * from the provider, so every caller receives its own instance.
 */
package io.fennotor.presentation.authorlist;

import com.bumptech.glide.RequestManager;

import e.d.d_2;

import javax.inject.Provider;

public final class AuthorListAdapter_Factory implements d_2<AuthorListAdapter> {
  private final Provider<RequestManager> requestManagerProvider;

  public AuthorListAdapter_Factory(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public AuthorListAdapter get() {
    return newInstance(requestManagerProvider);
  }

  public static AuthorListAdapter_Factory create(
      Provider<RequestManager> requestManagerProvider) {
    return new AuthorListAdapter_Factory(requestManagerProvider);
  }

  public static AuthorListAdapter newInstance(Provider<RequestManager> requestManagerProvider) {
    // The constructor runs first, so requestManager stays null until the next line assigns it.
    AuthorListAdapter instance = new AuthorListAdapter();
    AuthorListAdapter_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    return instance;
  }
}
