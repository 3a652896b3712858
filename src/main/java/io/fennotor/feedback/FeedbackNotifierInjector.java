/*
 * Assigns a FeedbackDisplay directly to a FeedbackNotifier's package-private display field.
 */
package io.fennotor.feedback;

public final class FeedbackNotifierInjector implements e.b_2<FeedbackNotifier> {
  public static void injectDisplay(FeedbackNotifier instance, FeedbackDisplay display) {
    instance.display = display;
  }
}
