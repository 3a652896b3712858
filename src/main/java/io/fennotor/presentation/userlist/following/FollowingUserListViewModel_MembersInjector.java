/*
 * Writes straight into FollowingUserListViewModel's fields, one static method per field, plus
 * injectInit, which starts the view model by calling loadFollowing. Each inject method is a plain
 * assignment, so the fields must stay reachable from this package. injectInit has to come after
 * every assignment, because loadFollowing runs against whatever the fields hold at that moment.
 */
package io.fennotor.presentation.userlist.following;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class FollowingUserListViewModel_MembersInjector implements b_2<FollowingUserListViewModel> {
  /**
   * Stores a StoryRepository in the field named followRepository.
   */
  public static void injectFollowRepository(FollowingUserListViewModel instance, StoryRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectAuthorRepository(FollowingUserListViewModel instance, AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  /**
   * Stores the FollowRepository in the field named followingRepository.
   */
  public static void injectFollowingRepository(FollowingUserListViewModel instance, FollowRepository followingRepository) {
    instance.followingRepository = followingRepository;
  }

  public static void injectUserRepository(FollowingUserListViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPushEvents(FollowingUserListViewModel instance, EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }

  /**
   * Starts the list's streams. The factory calls this only after all other fields are set.
   */
  public static void injectInit(FollowingUserListViewModel instance) {
    // Runs on the instance as it stands, with no check that the fields were set.
    instance.loadFollowing();
  }
}
