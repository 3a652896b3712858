/*
 * Stores an AuthorEnd at construction, and apply ignores its argument and hands back that stored
 * value; loadMore builds one from each loaded page.
 */
package io.fennotor.presentation.authorend;

import io.reactivex.functions.Function;

import io.fennotor.data.author.AuthorEnd;

public final class AuthorEndFollowUpdater
  implements Function<Object, AuthorEnd> {
  public final AuthorEnd authorEnd;

  public AuthorEndFollowUpdater(AuthorEnd paramAuthorEnd) {
    this.authorEnd = paramAuthorEnd;
  }

  @Override
  public final AuthorEnd apply(Object paramObject) throws Exception {
    return this.authorEnd;
  }
}
