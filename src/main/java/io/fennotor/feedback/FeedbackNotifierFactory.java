/*
 * Builds a FeedbackNotifier with its no-argument constructor, then sets its display field through
 * FeedbackNotifierInjector.injectDisplay with a FeedbackDisplay taken from the held Provider. Each
 * get() repeats both steps, so every call yields a new notifier and asks the provider for a
 * display again.
 */
package io.fennotor.feedback;

import javax.inject.Provider;

public final class FeedbackNotifierFactory implements e.d.d_2<FeedbackNotifier> {
  private final Provider<FeedbackDisplay> displayProvider;

  public FeedbackNotifierFactory(Provider<FeedbackDisplay> displayProvider) {
    this.displayProvider = displayProvider;
  }

  public static FeedbackNotifierFactory create(Provider<FeedbackDisplay> displayProvider) {
    return new FeedbackNotifierFactory(displayProvider);
  }

  public static FeedbackNotifier provideInstance(Provider<FeedbackDisplay> displayProvider) {
    FeedbackNotifier result = new FeedbackNotifier();
    FeedbackNotifierInjector.injectDisplay(result, displayProvider.get());
    return result;
  }

  @Override
  public FeedbackNotifier get() {
    return provideInstance(displayProvider);
  }
}
