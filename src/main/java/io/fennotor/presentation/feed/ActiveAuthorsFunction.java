/*
 * Wraps a fixed MomentActiveAuthors as a function: apply passes it and the input, cast to Long, to
 * FeedViewModel2.keepActiveAuthors, then returns that same stored object.
 */
package io.fennotor.presentation.feed;

import io.reactivex.functions.Function;

import io.fennotor.data.moment.MomentActiveAuthors;

public final class ActiveAuthorsFunction<T> implements Function<T, MomentActiveAuthors> {
  public final MomentActiveAuthors activeAuthors;

  public ActiveAuthorsFunction(MomentActiveAuthors momentActiveAuthors) {
    this.activeAuthors = momentActiveAuthors;
  }

  @Override
  public final MomentActiveAuthors apply(T t) throws Exception {
    MomentActiveAuthors momentActiveAuthors = this.activeAuthors;
    // The cast throws ClassCastException for any input that is not a Long.
    FeedViewModel2.keepActiveAuthors(momentActiveAuthors, (Long) t);
    return momentActiveAuthors;
  }
}
