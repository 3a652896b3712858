package io.fennotor.data.author;

import android.util.Pair;

import io.reactivex.functions.Function;

/** Applies the emitted pair to the author and passes the same author on. */
public final class AuthorPairApplier implements Function {

  public final Author author;

  public AuthorPairApplier(Author author) {
    this.author = author;
  }

  @Override
  public Object apply(Object pair) throws Exception {
    AuthorRepository.applyPair(author, (Pair) pair);
    return author;
  }
}
