/*
 * One static setter per dependency of AuthorFragment. Each writes a single field without checks,
 * so a null passed in stays null until the fragment uses it.
 */
package io.fennotor.presentation.author;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.common.media.ImagePicker;

/**
 * Sets AuthorFragment's fields directly, so they cannot be private. All of them are set before
 * onViewCreated reads the view model.
 */
public final class AuthorFragmentMembersInjector implements b_2<AuthorFragment> {

  /**
   * The instance AuthorFragmentModule chose for the page type; it replaces any earlier value.
   */
  public static void injectViewModel(AuthorFragment instance, AuthorEndContract viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGlide(AuthorFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectChatViewModel(AuthorFragment instance, ChatViewModel chatViewModel) {
    instance.chatViewModel = chatViewModel;
  }

  public static void injectAnalytics(AuthorFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The fragment's onActivityResult forwards every result to the picker set here.
   */
  public static void injectImagePicker(AuthorFragment instance, ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  public static void injectAmplitude(AuthorFragment instance, AmplitudeTracker amplitude) {
    instance.amplitude = amplitude;
  }
}
