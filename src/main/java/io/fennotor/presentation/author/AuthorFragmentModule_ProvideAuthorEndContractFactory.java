/*
 * Wraps AuthorFragmentModule.provideAuthorEndContract with the fragment and factory, and throws
 * NullPointerException if that returns null.
 */
package io.fennotor.presentation.author;

import dagger.internal.Preconditions;

import e.d.d_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class AuthorFragmentModule_ProvideAuthorEndContractFactory implements d_2<AuthorEndContract> {
  public static AuthorEndContract provideAuthorEndContract(AuthorFragment fragment, ViewModelFactory factory) {
    return Preconditions.checkNotNull(AuthorFragmentModule.provideAuthorEndContract(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
