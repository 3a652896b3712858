package io.fennotor.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import io.fennotor.AppDriver;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Job: a new user signs up with Google and goes through terms, onboarding, picks and authors to the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GoogleSignUpTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.ApiServer.stop();
        System.clearProperty("fennotor.signin.userId");
    }

    @Test
    public void newUserSignsUpWithGoogleAndLandsOnMain() throws Exception {
        System.setProperty("fennotor.signin.userId", "new-reader");
        AccountDriver driver = new AccountDriver();
        driver.start(driver.launcher(), 1500);
        assertTrue(driver.tap("tv_google", 2500));

        // The terms come first, and agreeing needs the box ticked.
        assertNotNull(driver.find("fr_agreement_title"));
        driver.tap("fr_agreement_agree", 300);
        assertNotNull(driver.find("fr_agreement_title"));
        driver.tap("fr_agreement_check", 300);
        driver.tap("fr_agreement_agree", 800);

        driver.tap("fr_onboarding_skip", 1500);
        assertTrue(driver.screen().contains("\"romance\""));
        driver.tapRow("fr_pick_select_pick_text", 500); // romance, the first pick
        driver.tap("fr_pick_select_btn_next", 2500);

        assertTrue(driver.screen().contains("\"Mina\""));
        driver.tapRow("vh_user_recommend_name", 500); // Mina, the first recommended author
        driver.tap("fr_user_recommend_list_follow", 2500);

        assertTrue("the main screen opens", driver.onMain());
        assertTrue(server.ApiServer.account(driver.userSeq()).contains("picks=[romance] following=[Mina]"));
    }
}
