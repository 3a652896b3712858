/*
 * Sets FollowingViewModel's package-private dependency fields directly, one static method per
 * field, and runs its initialize. injectMembers on its own only calls initialize, so the fields
 * must already hold values, as newInstance in FollowingViewModel_Factory ensures by calling every
 * setter first.
 */
package io.fennotor.presentation.chat.following;

import dagger.MembersInjector;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.chat.ChatViewModel;

public final class FollowingViewModel_MembersInjector implements MembersInjector<FollowingViewModel> {
  @Override
  public void injectMembers(FollowingViewModel instance) {
    injectInitialize(instance);
  }

  public static void injectAuthorRepository(FollowingViewModel instance,
      AuthorRepository authorRepository) {
    instance.authorRepository = authorRepository;
  }

  public static void injectFollowRepository(FollowingViewModel instance,
      FollowRepository followRepository) {
    instance.followRepository = followRepository;
  }

  public static void injectUserRepository(FollowingViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProfileRepository(FollowingViewModel instance,
      ChatViewModel profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectBlockRepository(FollowingViewModel instance,
      BlockRepository blockRepository) {
    instance.blockRepository = blockRepository;
  }

  public static void injectStoryRepository(FollowingViewModel instance,
      FeedStoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void injectPushData(FollowingViewModel instance,
      EventLiveData<PushData> pushData) {
    // Replaces the instance created by the field initializer; getPushData returns the injected one
    // afterwards.
    instance.pushData = pushData;
  }

  public static void injectInitialize(FollowingViewModel instance) {
    // Starts all of the view model's subscriptions, so call it only after the other inject
    // methods.
    instance.initialize();
  }
}
