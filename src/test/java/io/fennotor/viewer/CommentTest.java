/*
 * Exercises the comment screen against the test server with seeded readers. It covers sending,
 * editing and deleting through the long-press menu, the send button's blank check, @-mention
 * suggestions, and reloading after the screen is rebuilt from a saved bundle. Most checks look
 * both at the server's stored record and at the visible views. The text helpers walk the driver's
 * window roots to find a shown text view by its exact text.
 */
package io.fennotor.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.comment.CommentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Comments of a seeded story: listed, written, edited and deleted through the comment screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @After
    public void close() {
        Reader.close();
    }

    /** The shown text view that reads exactly this, or null. */
    static TextView text(AppDriver driver, String text) {
        // Searches each root in turn and stops at the first one that holds a match, so when two
        // windows show the same text the earlier root wins.
        for (View root : driver.roots()) {
            TextView found = text(root, text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first, parent before children. A view counts only if it is a TextView, is shown
     * (itself and its ancestors visible and attached), and its text equals the wanted string
     * character for character. Anything else returns null.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Sets the whole field at once rather than typing it, then gives the screen 300 ms to react
     * before the caller reads it.
     */
    private static void write(AppDriver driver, String text) throws Exception {
        ((EditText) driver.find("et_comment")).setText(text);
        driver.settle(300);
    }

    @Test
    public void aWrittenCommentIsListedEditedAndDeleted() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-sora");
        driver.start(CommentActivity.getIntent(driver.app, 5004, 0L, false, ""), 3000);
        write(driver, "Did they ever find the ghost?");
        driver.tap("btn_send_comment", 3000);
        // The server's record is checked before the screen, so a comment that showed only locally
        // would not pass.
        assertTrue(server.ApiServer.story(5004, "comments").contains("Did they ever find the ghost?"));
        assertTrue(driver.screen().contains("Did they ever find the ghost?"));

        // A long press on the comment's own text opens the menu whose modify and remove entries
        // the test taps next.
        text(driver, "Did they ever find the ghost?").performLongClick();
        driver.settle(500);
        driver.tap("tv_modify", 500);
        write(driver, "They never found it.");
        driver.tap("btn_send_comment", 3000);
        assertTrue(server.ApiServer.story(5004, "comments").contains("They never found it."));
        // Editing replaces the text on the server: the old wording must be gone, not kept beside
        // the new one.
        assertFalse(server.ApiServer.story(5004, "comments").contains("Did they ever find the ghost?"));
        assertTrue(driver.screen().contains("They never found it."));

        write(driver, "Or it found them.");
        driver.tap("btn_send_comment", 3000);
        // opened again, the list loads afresh (older pages may follow): a deleted comment still leaves it
        driver.start(CommentActivity.getIntent(driver.app, 5004, 0L, false, ""), 3000);
        text(driver, "They never found it.").performLongClick();
        driver.settle(500);
        driver.tap("tv_remove", 3000);
        assertFalse(server.ApiServer.story(5004, "comments").contains("They never found it."));
        assertFalse(driver.screen().contains("They never found it."));
    }

    @Test
    public void aBlankCommentCannotBeSentAndAMentionSuggestsAuthors() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        driver.start(CommentActivity.getIntent(driver.app, 5001, 0L, false, ""), 3000);
        assertTrue(driver.screen().contains("I missed a train like this once."));
        write(driver, "   ");
        // Three spaces alone leave the send button disabled, while text padded with spaces enables
        // it.
        assertFalse(driver.find("btn_send_comment").isEnabled());
        write(driver, " ok ");
        assertTrue(driver.find("btn_send_comment").isEnabled());
        // an @-mention lists the matching authors to pick from, typed key by key where "@" alone offers one (Sora's story)
        driver.start(CommentActivity.getIntent(driver.app, 5004, 0L, false, ""), 3000);
        driver.find("et_comment").requestFocus();
        // Each write replaces the field with a longer prefix, so the mention query grows from
        // nothing to "Mi" with a settle between the steps.
        for (String typed : new String[]{"Thanks @", "Thanks @M", "Thanks @Mi"}) write(driver, typed);
        driver.settle(1000);
        RecyclerView list = (RecyclerView) driver.find("rv_referrers");
        // There must be at least three suggestions, and each must be bound to a child view, so
        // none is left off screen at this screen size.
        assertTrue(list.getAdapter().getItemCount() >= 3 && list.getChildCount() == list.getAdapter().getItemCount());
        // a picked author stays "@name" and is sent as a referrer
        ((View) text(driver, "Mina").getParent()).performClick();
        driver.settle(500);
        // The pick completes the mention and adds one trailing space after it.
        assertEquals("Thanks @Mina ", ((EditText) driver.find("et_comment")).getText().toString());
        driver.tap("btn_send_comment", 3000);
        assertTrue(server.ApiServer.story(5004, "referrers").contains("\"userName\":\"Mina\""));
    }

    @Test
    public void theCommentsLoadAgainWhenTheScreenIsRebuiltFromItsSavedState() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        driver.start(CommentActivity.getIntent(driver.app, 5001, 0L, false, ""), 3000);
        Bundle saved = new Bundle();
        // Saves the state into the bundle, then takes the last screen down in lifecycle order.
        driver.activities.get(driver.activities.size() - 1).saveInstanceState(saved).pause().stop().destroy();
        // the app's process was ended in the background: a new screen and view model get the saved state
        driver.activities.add(Robolectric.buildActivity(CommentActivity.class,
                CommentActivity.getIntent(driver.app, 5001, 0L, false, "")).setup(saved));
        // The rebuilt screen gets three seconds to fetch the comments again from the saved state
        // alone.
        driver.settle(3000);
        assertTrue(driver.screen().contains("I missed a train like this once."));
    }
}
