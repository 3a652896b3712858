/*
 * Robolectric tests that tap through to the web view screen and then download the page it loaded
 * straight from the local server, to check which document sits behind the URL. The loaded helper
 * checks that the top screen is the web view activity and returns the last URL recorded by
 * Robolectric's WebView shadow, which renders nothing itself. The fetch helper downloads that URL
 * as UTF-8 text. The settings test clears the analytics events just before the tap, so the event
 * checked afterwards can only come from that tap.
 */
package io.fennotor.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.amplitude.api.Amplitude;

import io.fennotor.AppDriver;
import io.fennotor.presentation.settings.SettingsInfoActivity;
import io.fennotor.presentation.webview.HolicWebViewActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The web view screen (the terms on the login screen, the policy pages of the settings) and the settings' analytics. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebPageTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private static String loaded(AppDriver driver) {
        assertTrue(driver.top() instanceof HolicWebViewActivity);
        // The shadow records the URL given to loadUrl without loading it, which is why the page
        // text is fetched separately.
        return shadowOf((WebView) driver.find("webview")).getLastLoadedUrl();
    }

    private static String fetch(String url) throws Exception {
        // Reads the whole response body and decodes it as UTF-8. A failing request throws out of
        // the test.
        return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void termsOfTheLoginScreenOpenInTheWebView() throws Exception {
        AppDriver driver = new AppDriver();
        driver.start(driver.launcher(), 1500);
        // The terms link sits on the screen shown before sign-in, so this test signs in no
        // account.
        assertTrue(driver.tap("tv_terms_of_use", 1500));
        assertTrue(fetch(loaded(driver)).contains("Terms of service"));
    }

    @Test
    public void privacyPolicyOfTheSettingsOpensInTheWebViewAndIsLogged() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        driver.start(new Intent(driver.app, SettingsInfoActivity.class), 1500);
        Amplitude.getInstance().clearEvents();
        assertTrue(driver.tap("item_privacy_policy", 1500));
        // The web view screen shows the page's name as its title text.
        assertTrue(driver.screen().contains("TextView \"Privacy policy\""));
        assertTrue(fetch(loaded(driver)).contains("Privacy agreement"));
        // The events were cleared just before the tap, so settings_privacy must have been logged
        // by that tap.
        assertTrue(Amplitude.getInstance().getLastEvent("settings_privacy") != null);
    }
}
