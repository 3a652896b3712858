package io.fennotor.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.fennotor.R;

import io.fennotor.AppDriver;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.main.MainActivity;

import org.robolectric.shadows.ShadowToast;

/**
 * The app driver for the account screens: it stops where the sign-in flow hands over to the main
 * screen (it keeps the intent instead of opening MainActivity, which its own area tests), and it
 * types into fields.
 */
class AccountDriver extends AppDriver {

    /** The main screen the app opened, or null. */
    Intent main;

    @Override
    public void open(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() != null && MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            main = intent;
            return;
        }
        super.open(intent);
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
