/*
 * Sets the adapter's package-private requestManager field, which author rows need when they are
 * bound.
 */
package io.fennotor.presentation.authorlist;

import com.bumptech.glide.RequestManager;

import e.b_2;

public final class AuthorListAdapter_MembersInjector implements b_2<AuthorListAdapter> {
  public static void injectRequestManager(AuthorListAdapter instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
