/*
 * An RxJava Function that takes a block flag, applies it to the stored author through
 * AuthorEditingViewModel.setBlockState, and emits that same Author object. An input that is not a
 * Boolean throws ClassCastException.
 */
package io.fennotor.presentation.authorediting;

import io.reactivex.functions.Function;

import io.fennotor.data.author.Author;

public final class AuthorUpdateFunction implements Function {
  public final Author author;

  public AuthorUpdateFunction(Author author) {
    this.author = author;
  }

  @Override
  public final Object apply(Object blocked) throws Exception {
    AuthorEditingViewModel.setBlockState(author, (Boolean) blocked);
    return author;
  }
}
