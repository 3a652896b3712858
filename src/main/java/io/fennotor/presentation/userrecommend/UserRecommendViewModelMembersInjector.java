/*
 * Static helpers that write each dependency straight into the view model's public fields and then
 * run its post-injection hook; UserRecommendViewModelFactory.provideInstance calls them in order.
 */
package io.fennotor.presentation.userrecommend;

import dagger.MembersInjector;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.user.LoginPrefs;

public final class UserRecommendViewModelMembersInjector {
	public static void injectFollowRepository(UserRecommendViewModel instance, FollowRepository followRepository) {
		instance.followRepository = followRepository;
	}
	
	public static void injectAuthorRepository(UserRecommendViewModel instance, AuthorRepository authorRepository) {
		instance.authorRepository = authorRepository;
	}
	
	public static void injectPickRepository(UserRecommendViewModel instance, PickRepository pickRepository) {
		instance.pickRepository = pickRepository;
	}
	
	public static void injectUserRepository(UserRecommendViewModel instance, LoginPrefs userRepository) {
		instance.userRepository = userRepository;
	}
	
	public static void injectAuthorPrefs(UserRecommendViewModel instance, AuthorPreferences authorPrefs) {
		instance.authorPrefs = authorPrefs;
	}
	
	/**
	 * Called last by provideInstance, after all five fields are set; it forwards to onInjected,
	 * which has an empty body.
	 */
	public static void callInitialized(UserRecommendViewModel instance) {
		instance.onInjected();
	}
}
