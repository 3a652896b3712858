package io.fennotor.feedback;

import h.a.a_2;

public final class FeedbackNotifierFactory implements e.d.d_2<FeedbackNotifier> {
  private final a_2<FeedbackDisplay> displayProvider;

  public FeedbackNotifierFactory(a_2<FeedbackDisplay> displayProvider) {
    this.displayProvider = displayProvider;
  }

  public static FeedbackNotifierFactory create(a_2<FeedbackDisplay> displayProvider) {
    return new FeedbackNotifierFactory(displayProvider);
  }

  /**
   * Each call builds a new notifier and draws a display from displayProvider. No instance is kept,
   * so sharing depends on that provider.
   */
  public static FeedbackNotifier provideInstance(a_2<FeedbackDisplay> displayProvider) {
    FeedbackNotifier result = new FeedbackNotifier();
    // Injection runs right after construction, so a returned notifier always has its display set.
    FeedbackNotifierInjector.injectDisplay(result, displayProvider.get());
    return result;
  }

  @Override
  public FeedbackNotifier get() {
    return provideInstance(displayProvider);
  }
}
