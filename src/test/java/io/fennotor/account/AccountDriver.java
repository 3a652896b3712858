package io.fennotor.account;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.fennotor.R;

import io.fennotor.AppDriver;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.main.MainActivity;

import org.robolectric.shadows.ShadowToast;

/** The app driver for the account screens: it also types into fields, taps list rows and reads toasts. */
class AccountDriver extends AppDriver {

    /** Whether the main screen is on top. */
    boolean onMain() {
        return top() instanceof MainActivity;
    }

    /** Types the text into the shown field with this id name and lets the app work. */
    void type(String idName, String text, long millis) throws Exception {
        ((TextView) find(idName)).setText(text);
        settle(millis);
    }

    /** Taps the list row (the item view) that holds the first shown view with this id name. */
    void tapRow(String idName, long millis) throws Exception {
        ((View) find(idName).getParent()).performClick();
        settle(millis);
    }

    /** The text of the last toast (the app's toasts carry their text in their own view), or null. */
    String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_text);
        return text == null ? null : text.getText().toString();
    }

    /** The signed-in user's seq, as the app stored it. */
    long userSeq() {
        return new LoginPrefs(app).userSeq().get();
    }
}
