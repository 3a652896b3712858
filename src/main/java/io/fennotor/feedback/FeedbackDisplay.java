/*
 * Shows a message in an ErrorNotificationFragment added to the given activity and returns a
 * k_2<Boolean> taken from that fragment's observeResult(). The FeedbackType picks which string
 * resource and color the fragment gets. A null activity shows nothing and returns a k_2 built by
 * k_2.v from a supplier of FALSE.
 */
package io.fennotor.feedback;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import g.a.k_2;

import io.fennotor.R;
import io.fennotor.error.ErrorNotificationFragment;

public class FeedbackDisplay {
    public FeedbackDisplay() {
    }

    public k_2<Boolean> showErrorFragment(FragmentActivity activity, FeedbackType type) {
        if (activity == null) {
            return k_2.v(() -> Boolean.FALSE);
        }
        // Starting values for the message and color; SUCCESS_REPORT replaces both, while
        // SAVE_DETAIL replaces only the message and keeps #07c3ff.
        int message = R.string.error_unexpected;
        String color = "#07c3ff";
        switch (type) {
            case SUCCESS_REPORT:
                message = R.string.complete_story_report;
                color = "#ff2e6e";
                break;
            case SAVE_DETAIL:
                message = R.string.alert_saved_story;
                break;
            default:
                break;
        }

        // The resource id is turned into text here with the activity's getString, so the fragment
        // receives a String, not an id.
        ErrorNotificationFragment error = ErrorNotificationFragment.newInstance(activity.getString(message), color);
        FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();
        // Added with no container id and a null tag, so the fragment is not placed into any view
        // of the layout and cannot be found by tag.
        fm.add(error, null);
        fm.commit();
        return error.observeResult().T();
    }


}
