/*
 * Each get() creates a new FeedbackDisplay; the shared INSTANCE holds no state, so one copy serves
 * every caller.
 */
package io.fennotor.feedback;

public final class FeedbackDisplayFactory implements e.d.d_2<FeedbackDisplay> {
  private static final FeedbackDisplayFactory INSTANCE = new FeedbackDisplayFactory();

  public static FeedbackDisplayFactory getInstance() {
    return INSTANCE;
  }

  public static FeedbackDisplay createDisplay() {
    return new FeedbackDisplay();
  }

  @Override
  public FeedbackDisplay get() {
    return createDisplay();
  }
}
