/*
 * Robolectric UI tests that drive the app through AppDriver against the local server, which is
 * started once per class, and check the popups shown on launch: the banner, the update dialog and
 * the NPS survey, plus the rate prompt on an author page. The looper runs in paused mode. Each
 * test builds its own AppDriver and signs in a seeded account. The launch helper closes any open
 * screen first, so each launch counts as a new start; the hide-today, survey-once and third-start
 * rules depend on that. The update tests change the server's release and restore it in finally, so
 * later tests in the class see no update dialog.
 */
package io.fennotor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.authorend.AuthorEndActivityStarter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The popups of the main screen on the server's data: the banner, the update prompt, the NPS survey; the rate prompt of the author page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PopupsTest {

    /**
     * Runs once before every test in the class, because each test's sign-in and launch need the
     * server to answer.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Starts the app from the launcher as a new start (the last one closed). */
    private static void launch(AppDriver driver) throws Exception {
        // The open screen is finished and the looper is settled, so the launcher start below
        // begins with no screen open, as a fresh app start would.
        if (driver.top() != null) {
            driver.top().finish();
            driver.settle(100);
        }
        driver.start(driver.launcher(), 3000);
    }

    /** Taps the view and answers the intent it started (outside the app), without following it. */
    private static Intent tapForIntent(AppDriver driver, String id) {
        // Robolectric does not open the target of an external intent. getNextStartedActivity pops
        // the latest started intent from the shadow application's queue, so its data can be
        // checked while the current screen stays open. It returns null if the tap started nothing.
        driver.find(id).performClick();
        return shadowOf(driver.app).getNextStartedActivity();
    }

    @Test
    public void bannerHiddenForTodayStaysHiddenUntilAnotherDay() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        launch(driver);
        // The seeded banner, on its server background color.
        assertEquals(0xFF7E57C2, ((ColorDrawable) driver.find("fr_banner_dialog_image_layout").getBackground()).getColor());
        // Hiding for today removes the banner at once. The relaunch below shows that the choice
        // also holds on a second start the same day.
        driver.tap("fr_banner_dialog_hide_today", 300);
        assertNull(driver.find("fr_banner_dialog_image"));
        launch(driver);
        assertNull(driver.find("fr_banner_dialog_image"));

        // The last start was yesterday: the banner is back, and its link opens.
        driver.app.getSharedPreferences("common", 0).edit()
                .putLong("lastLaunched", System.currentTimeMillis() - 86_400_000L).commit();
        launch(driver);
        // Tapping the banner image starts an intent carrying the banner's app-scheme link. The
        // intent is captured here and not followed.
        Intent link = tapForIntent(driver, "fr_banner_dialog_image");
        assertEquals("fennotor://home", link.getDataString());
    }

    @Test
    public void aVersionBelowTheServersMinimumIsAskedToUpdate() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        // The server reports 3.1.0 as the latest release, not forced, with the dialog's title,
        // message and update link. The app's version is below it, so the launch shows the update
        // dialog.
        server.ApiServer.release("3.1.0", false, "Update now", "New story styles", "https://example.com/update");
        try {
            launch(driver);
            assertEquals("Update now", ((TextView) driver.find("fr_update_dialog_title")).getText().toString());
            assertEquals("New story styles", ((TextView) driver.find("fr_update_dialog_message")).getText().toString());
            // An update comes before the banner.
            assertNull(driver.find("fr_banner_dialog_image"));
            assertEquals("https://example.com/update", tapForIntent(driver, "fr_update_dialog_update").getDataString());
        } finally {
            // Restoring 3.0.0 in finally keeps the update dialog away from later tests that share
            // the server, even when an assertion above fails.
            server.ApiServer.release("3.0.0", false, "", "", "");
        }
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        // The second argument, true, marks this release as forced.
        server.ApiServer.release("3.1.0", true, "Update now", "", "https://example.com/update");
        try {
            launch(driver);
            // A forced update offers no "later" button.
            assertNull(driver.find("fr_update_dialog_later"));
            tapForIntent(driver, "fr_update_dialog_update");
            // After the update tap has sent its intent and the looper has settled, the dialog is
            // still shown: the tap does not dismiss a forced update.
            driver.settle(300);
            assertNotNull(driver.find("fr_update_dialog_update"));
        } finally {
            server.ApiServer.release("3.0.0", false, "", "", "");
        }
    }

    @Test
    public void npsScoreReachesTheServerAndTheSurveyIsNotAskedAgain() throws Exception {
        AppDriver driver = new AppDriver();
        // The editors' account is a month old and has not answered: the server asks it.
        driver.signIn("email:editors@fennotor.local");
        launch(driver);
        // The banner comes up first on this account's launch. It is closed so the survey can be
        // reached.
        driver.tap("fr_banner_dialog_close", 300);
        ((RecyclerView) driver.find("fr_nps_dialog_score_rv")).getChildAt(9).performClick();
        // The child at index 9 stands for score 9, as the server counter checked below confirms,
        // so the score list starts at 0. Settling lets the reason field appear.
        driver.settle(100);
        ((EditText) driver.find("fr_nps_dialog_reason_text")).setText("Good stories");
        // Submitting the reason sends the answer and closes the dialog, which the next assertion
        // checks.
        driver.tap("fr_nps_dialog_reason_submit", 1000);
        assertNull(driver.find("fr_nps_dialog_reason_submit"));
        // The server counted exactly one answer under score 9. A count of 2 would mean the answer
        // was sent twice.
        assertEquals(1L, server.ApiServer.stat("nps:score:9"));

        // Once the server has an answer for this account it no longer asks, so the next start
        // shows no score list.
        launch(driver);
        assertNull(driver.find("fr_nps_dialog_score_rv"));
    }

    /** Opens Mina's author page (after the last screen closed). */
    private static void authorPage(AppDriver driver) throws Exception {
        // A screen must be open, because top() is finished here with no null check, unlike in
        // launch.
        driver.top().finish();
        driver.settle(100);
        // The author page is opened directly from the intent that AuthorEndActivityStarter builds
        // for the given author id, not by navigating to it.
        driver.start(AuthorEndActivityStarter.getIntent(driver.app, "a2002"), 2500);
    }

    @Test
    public void rateIsAskedFromTheThirdStartAndOpensTheStoreOnce() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-jun");
        // Two starts are not enough: after them the author page shows no rate button.
        launch(driver);
        launch(driver);
        authorPage(driver);
        assertNull(driver.find("tv_rate"));

        // The third start makes the rate prompt appear on the author page.
        launch(driver);
        authorPage(driver);
        // The prompt is filled: its title, description and image.
        assertEquals("Enjoying the app?", ((TextView) driver.find("tv_title")).getText().toString());
        assertNotEquals("", ((TextView) driver.find("tv_desc")).getText().toString());
        assertNotNull(((android.widget.ImageView) driver.find("iv_image")).getDrawable());
        Intent store = tapForIntent(driver, "tv_rate");
        // The rate button opens a market: scheme details link for the app's own package name.
        assertEquals("market://details?id=" + driver.app.getPackageName(), store.getDataString());
        driver.settle(300);
        // After the store opens, the prompt is dismissed.
        assertNull(driver.find("tv_rate"));

        // A later start does not ask again, so the prompt opens the store only once.
        launch(driver);
        authorPage(driver);
        assertNull(driver.find("tv_rate"));
    }
}
