/*
 * Static setters assign each dependency to the package-visible fields of AuthorRepository, and
 * initialize starts its login-state observer. newAuthorRepository calls every setter before
 * initialize, which depends on the injected fields.
 */
package io.fennotor.data.author;

import e.b_2;

import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;

public final class AuthorRepositoryMembersInjector implements b_2<AuthorRepository> {
  public static void injectApi(AuthorRepository instance, Object api) {
    // The cast runs at injection time, so a value that is not an AuthorApi throws
    // ClassCastException here rather than at first use.
    instance.api = (AuthorApi) api;
  }

  public static void injectCurrentAuthorHolder(AuthorRepository instance,
      AuthorPreferences currentAuthorHolder) {
    instance.currentAuthorHolder = currentAuthorHolder;
  }

  public static void injectUserSession(AuthorRepository instance, UserRepository userSession) {
    instance.userSession = userSession;
  }

  public static void injectFeedStoryRepository(AuthorRepository instance,
      FeedStoryRepository feedStoryRepository) {
    instance.feedStoryRepository = feedStoryRepository;
  }

  public static void injectMomentRepository(AuthorRepository instance,
      MomentRepository momentRepository) {
    instance.momentRepository = momentRepository;
  }

  public static void injectAuthorCache(AuthorRepository instance, AuthorDao authorCache) {
    instance.authorCache = authorCache;
  }

  public static void injectOtherAuthorDao(AuthorRepository instance,
      OtherAuthorDao otherAuthorDao) {
    instance.otherAuthorDao = otherAuthorDao;
  }

  public static void initialize(AuthorRepository instance) {
    instance.observeUserChanges();
  }
}
