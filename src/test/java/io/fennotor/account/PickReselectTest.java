/*
 * Opens PickReselectActivity directly for a signed-in user and checks both ways out. A changed set
 * is confirmed in a dialog, stored on the server and reported in two analytics events. Leaving
 * with nothing picked asks first, and the dialog's confirm button, labelled Stay, keeps the
 * screen. The user seq that signIn returns is the key for the server's account summary.
 */
package io.fennotor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.pickselect.PickReselectActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job: a signed-in user changes her interest picks (Settings, Account, picks). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PickReselectTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.ApiServer.stop();
    }

    @Test
    public void userSavesNewPicks() throws Exception {
        AccountDriver driver = new AccountDriver();
        // signIn returns the user's seq, used below to read the account on the server.
        long mina = driver.signIn("google:seed-mina"); // she picked romance, the first card: it starts checked
        driver.start(new Intent(driver.app, PickReselectActivity.class), 1500);
        // She adds fantasy, the second card.
        ((ViewGroup) driver.find("fr_pick_select_recycler_view")).getChildAt(1).performClick();
        // After a change, Next asks for confirmation instead of saving at once.
        driver.tap("fr_pick_select_btn_next", 500);
        assertTrue(driver.screen().contains("Save your picks?"));
        driver.tap("fr_alert_dialog_confirm", 1500);
        // The stored picks keep their order: the one held before, then the one added.
        assertTrue(server.ApiServer.account(mina).contains("picks=[romance, fantasy]"));
        // The analytics events name the picks she had and the one she changed.
        assertEquals("[\"romance\"]", com.amplitude.api.Amplitude.getInstance().getLastEvent("pick_origin").getEventProperties().getJSONArray("picks").toString());
        // pick_origin names the picks held on entry, and pick_changed names only the one added,
        // each as a JSON array.
        assertEquals("[\"fantasy\"]", com.amplitude.api.Amplitude.getInstance().getLastEvent("pick_changed").getEventProperties().getJSONArray("picks").toString());
    }

    @Test
    public void leavingWithNoPicksAsksAndStayKeepsTheScreen() throws Exception {
        AccountDriver driver = new AccountDriver();
        driver.signIn("google:pick-leaver"); // a new user: nothing picked, so Skip shows
        driver.start(new Intent(driver.app, PickReselectActivity.class), 1500);
        driver.tap("fr_pick_select_skip", 500);
        assertTrue(driver.screen().contains("Leave without saving?"));
        // The confirm button is labelled Stay, so confirming keeps the user on this screen rather
        // than leaving.
        assertEquals("Stay", ((TextView) driver.find("fr_alert_dialog_confirm")).getText().toString());
        driver.tap("fr_alert_dialog_confirm", 500);
        // The reselect screen is still on top after the dialog closes.
        assertTrue(driver.top() instanceof PickReselectActivity);
    }
}
