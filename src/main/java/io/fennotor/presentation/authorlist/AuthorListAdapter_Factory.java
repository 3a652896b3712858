package io.fennotor.presentation.authorlist;

import com.bumptech.glide.RequestManager;

import e.d.d_2;

import h.a.a_2;

/**
 * Creates a new adapter on each get. The dialog asks for one in setupAuthorList.
 */
public final class AuthorListAdapter_Factory implements d_2<AuthorListAdapter> {
  private final a_2<RequestManager> requestManagerProvider;

  public AuthorListAdapter_Factory(a_2<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public AuthorListAdapter get() {
    return newInstance(requestManagerProvider);
  }

  public static AuthorListAdapter_Factory create(
      a_2<RequestManager> requestManagerProvider) {
    return new AuthorListAdapter_Factory(requestManagerProvider);
  }

  public static AuthorListAdapter newInstance(a_2<RequestManager> requestManagerProvider) {
    AuthorListAdapter instance = new AuthorListAdapter();
    // Injected right after construction so that binding rows can load images.
    AuthorListAdapter_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    return instance;
  }
}
