/*
 * Static setters that assign each dependency straight into a FeedFragment field, so those fields
 * must stay reachable from this package. The setters are independent, may run in any order and
 * store a null argument as is. Which field a setter fills follows its parameter type:
 * injectPreferenceStore takes Analytics and sets analytics, injectFileCache takes AmplitudeTracker
 * and sets amplitudeTracker, and injectAuthorRepository takes AuthorPreferences.
 */
package io.fennotor.presentation.feed;

import com.bumptech.glide.k_2;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class FeedFragmentMembersInjector implements b_2<FeedFragment> {
    public static void injectAuthorRepository(FeedFragment instance, AuthorPreferences authorPreferences) {
        instance.authorPreferences = authorPreferences;
    }

    public static void injectPreferenceStore(FeedFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectFeedPresenter(FeedFragment instance, FeedPresenter feedPresenter) {
        instance.feedPresenter = feedPresenter;
    }

    public static void injectFileCache(FeedFragment instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }

    public static void injectUserRepository(FeedFragment instance, LoginPrefs loginPrefs) {
        instance.loginPrefs = loginPrefs;
    }

    public static void injectBaseFragmentHelper(FeedFragment instance, DialogProgressController dialogProgressController) {
        instance.dialogProgressController = dialogProgressController;
    }

    public static void injectGlide(FeedFragment instance, k_2 glide) {
        instance.glide = glide;
    }
}
