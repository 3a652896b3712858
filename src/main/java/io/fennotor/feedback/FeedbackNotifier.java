/*
 * showError forwards to the display field, which FeedbackNotifierInjector must set before the
 * first call.
 */
package io.fennotor.feedback;

import androidx.fragment.app.FragmentActivity;

import g.a.k_2;

public class FeedbackNotifier {

    FeedbackDisplay display;

    public k_2<Boolean> showError(FragmentActivity activity, FeedbackType type) {
        return display.showErrorFragment(activity, type);
    }
}
