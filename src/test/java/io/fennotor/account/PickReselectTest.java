package io.fennotor.account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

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
        long mina = driver.signIn("google:seed-mina"); // she picked romance
        driver.start(new Intent(driver.app, PickReselectActivity.class), 1500);
        // The picks are chosen anew: fantasy, the second card.
        ((ViewGroup) driver.find("fr_pick_select_recycler_view")).getChildAt(1).performClick();
        driver.tap("fr_pick_select_btn_next", 500);
        assertTrue(driver.screen().contains("Save your picks?"));
        driver.tap("fr_alert_dialog_confirm", 1500);
        assertTrue(server.ApiServer.account(mina).contains("picks=[fantasy]"));
    }
}
