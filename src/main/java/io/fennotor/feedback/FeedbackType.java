/*
 * Chooses the message and color FeedbackDisplay shows; the constructor discards its int argument.
 */
package io.fennotor.feedback;

public enum FeedbackType {
    SAVE_DETAIL(0), SUCCESS_REPORT(1);

    FeedbackType(int value) {
    }
}
