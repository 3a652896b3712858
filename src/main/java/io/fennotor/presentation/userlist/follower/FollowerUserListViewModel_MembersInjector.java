/*
 * Static setters that write FollowerUserListViewModel's repository and push-event fields directly,
 * plus injectInit, which calls loadFollowers. FollowerUserListViewModel_Factory calls the setters
 * first and injectInit last.
 */
package io.fennotor.presentation.userlist.follower;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class FollowerUserListViewModel_MembersInjector implements b_2<FollowerUserListViewModel> {
  /**
   * Takes a StoryRepository and stores it in the field followRepository. The FollowRepository goes
   * through injectFollowerRepository.
   */
  public static void injectFollowRepository(FollowerUserListViewModel instance, StoryRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectAuthorRepository(FollowerUserListViewModel instance, AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectFollowerRepository(FollowerUserListViewModel instance, FollowRepository followerRepository) {
    instance.followerRepository = followerRepository;
  }

  public static void injectUserRepository(FollowerUserListViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPushEvents(FollowerUserListViewModel instance, EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }

  /**
   * Starts the list's streams. The factory calls this only after all other fields are set.
   */
  public static void injectInit(FollowerUserListViewModel instance) {
    // Called from newInstance, so loadFollowers runs before the activity's selectUser.
    instance.loadFollowers();
  }
}
