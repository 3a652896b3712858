/*
 * Writes straight into LikeUserListViewModel's fields, one static method per field, plus
 * injectInit, which starts the view model by calling loadItems. Each inject method is a plain
 * assignment, so the fields must stay reachable from this package. injectInit has to come after
 * every assignment, because loadItems runs against whatever the fields hold at that moment.
 */
package io.fennotor.presentation.userlist.like;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

public final class LikeUserListViewModel_MembersInjector implements b_2<LikeUserListViewModel> {
  /**
   * Stores the StoryRepository in the likeRepository field.
   */
  public static void injectLikeRepository(LikeUserListViewModel instance, StoryRepository likeRepository) {
    instance.likeRepository = likeRepository;
  }

  public static void injectAuthorRepository(LikeUserListViewModel instance, AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  /**
   * Stores the FollowRepository in the followRepository field.
   */
  public static void injectFollowRepository(LikeUserListViewModel instance, FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectUserRepository(LikeUserListViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPushEvents(LikeUserListViewModel instance, EventLiveData<PushData> pushEvents) {
    instance.pushEvents = pushEvents;
  }

  /**
   * Starts the list's streams. The factory calls this only after all other fields are set.
   */
  public static void injectInit(LikeUserListViewModel instance) {
    // Runs on the instance as it stands, with no check that the fields were set.
    instance.loadItems();
  }
}
