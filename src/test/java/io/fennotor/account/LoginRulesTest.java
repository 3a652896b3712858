/*
 * Checks where the sign-in screen leads. Each test starts the launcher through login(), steers the
 * sign-in with system properties for the user id and for cancelling, taps a provider button, then
 * reads the screen, the toast or the top activity. After each test both properties are cleared and
 * the default locale is restored, so a refusal, a cancel or the China locale does not reach the
 * next test. The server is stopped once the class is done.
 */
package io.fennotor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Locale;

import io.fennotor.AppDriver;
import io.fennotor.presentation.webview.HolicWebViewActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The sign-in screen's rules: who goes where after signing in, refusals, cancels, and the e-mail sign-up. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginRulesTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.ApiServer.stop();
    }

    /**
     * JUnit makes a new instance for each test, so this holds the default locale in force before
     * that test changed it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void resetSignIn() {
        System.clearProperty("fennotor.signin.userId");
        System.clearProperty("fennotor.signin.cancel");
        Locale.setDefault(locale);
    }

    /**
     * Starts the launcher and gives it 1500 ms. Every test taps from the login screen this leaves
     * on top.
     */
    private AccountDriver login() throws Exception {
        AccountDriver driver = new AccountDriver();
        driver.start(driver.launcher(), 1500);
        return driver;
    }

    @Test
    public void returningUserGoesStraightToMain() throws Exception {
        System.setProperty("fennotor.signin.userId", "seed-mina"); // she picked her interests long ago
        AccountDriver driver = login();
        driver.tap("tv_google", 2500);
        assertTrue(driver.onMain());
        // find returns null when no such view is shown, so this proves the terms screen was
        // skipped.
        assertNull(driver.find("fr_agreement_title"));
    }

    @Test
    public void refusedSignInShowsServerMessageAndCanBeRetried() throws Exception {
        // An empty user id is refused by the server. Its message reaches the user as the toast
        // text.
        System.setProperty("fennotor.signin.userId", "");
        AccountDriver driver = login();
        driver.tap("tv_google", 2500);
        assertEquals("snsUserId is required", driver.toast());
        assertNotNull(driver.find("tv_google"));

        // Retrying on the same screen with a new id succeeds, and a new user is sent to the terms.
        System.setProperty("fennotor.signin.userId", "second-try");
        driver.tap("tv_google", 2500);
        assertNotNull(driver.find("fr_agreement_title"));
    }

    @Test
    public void cancelledSignInStaysOnLoginAndCanBeRetried() throws Exception {
        // With cancel set, tapping Google ends with nothing signed in and the login screen still
        // shown.
        System.setProperty("fennotor.signin.cancel", "true");
        System.setProperty("fennotor.signin.userId", "changed-mind");
        AccountDriver driver = login();
        driver.tap("tv_google", 1500);
        assertNotNull(driver.find("tv_google"));
        assertFalse(driver.onMain());

        // Set to false rather than cleared, so the next tap on the same screen goes through.
        System.setProperty("fennotor.signin.cancel", "false");
        driver.tap("tv_google", 2500);
        assertNotNull(driver.find("fr_agreement_title"));
    }

    /** In China only WeChat is offered; its code is exchanged on WeChat's web API, then the server signs in. */
    @Test
    public void weChatSignsInInChina() throws Exception {
        // Under the China locale the Google button is not shown, and the WeChat button is tapped
        // instead.
        Locale.setDefault(Locale.CHINA);
        System.setProperty("fennotor.signin.userId", "wx-reader");
        AccountDriver driver = login();
        assertNull(driver.find("tv_google"));
        driver.tap("tv_wechat", 3000);
        assertNotNull(driver.find("fr_agreement_title"));
    }

    /** Job: "Continue with email" opens the web host's sign-up page. */
    @Test
    public void emailOpensSignUpPage() throws Exception {
        AccountDriver driver = login();
        driver.tap("tv_email", 1500);
        Activity top = driver.top();
        assertTrue(top instanceof HolicWebViewActivity);
        // The expected URL is built from the server's base URL, so the check follows whatever
        // address the server runs on.
        assertEquals(server.ApiServer.baseUrl() + "/web/signup",
                top.getIntent().getStringExtra(HolicWebViewActivity.EXTRA_URL));
        assertTrue(driver.screen().contains("Continue with email"));
    }
}
