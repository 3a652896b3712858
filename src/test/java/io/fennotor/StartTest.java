/*
 * Drives the app from its entry points under Robolectric with a paused looper. Each test builds
 * its own AppDriver against the server started once for the class. It may sign in, starts an
 * intent, lets the app run for the given milliseconds, then reads the top activity, the screen
 * text or the recorded activities. The launcher intent is checked signed out, signed in and with
 * stored tokens the server refuses. witapp links are checked for a story, the write sheet and a
 * download. The last test builds the fragment-scoped factories directly against a hosted fragment,
 * without the driver.
 */
package io.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.fennotor.data.user.LoginPrefs;
import io.fennotor.di.FileProviderFactory;
import io.fennotor.di.FragmentNavigatorFactory;
import io.fennotor.di.FragmentRequestManagerFactory;
import io.fennotor.di.LifecycleProviderFactory;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.presentation.talk.ActorViewModelFactory;
import io.fennotor.presentation.talk.HashTagViewModel;
import io.fennotor.presentation.talk.TalkEditorViewModel;
import io.fennotor.presentation.talk.TalkViewModelProviderFactory;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.viewmodel.ViewModelFactory;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The start: the manifest's launcher with the application's DI component, signed out and signed in,
 * and a link into the app through SchemeLaunchActivity.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    /**
     * Runs once before any test, so every test in the class works against the same server and its
     * seed data.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void signedOutTheLauncherShowsTheLoginScreen() throws Exception {
        AppDriver driver = new AppDriver();
        // No sign-in comes before this start. The 1500 ms is shorter than the 3000 ms the
        // signed-in cases allow, because those load stories from the server.
        Activity top = driver.start(driver.launcher(), 1500);

        assertEquals(LaunchActivity.class, top.getClass());
        assertNotNull(driver.find("tv_google"));
    }

    @Test
    public void signedInTheLauncherOpensTheMainScreenWithTheServersStories() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        Activity top = driver.start(driver.launcher(), 3000);

        assertEquals(MainActivity.class, top.getClass());
        // The assertion message is the whole screen text, so a failure prints what was shown.
        assertTrue(driver.screen(), driver.screen().contains("\"Ghost in the Dorm\""));
    }

    @Test
    public void aLoginTokenTheServerRefusesOnTheMainScreenEndsOnTheLoginScreenOnce() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        // The stored session and login token are ones the server no longer knows: renewing is refused.
        new LoginPrefs(driver.app).getAuthToken().set("ended");
        // Both tokens are written before start, so the first request the main screen makes already
        // carries them.
        new LoginPrefs(driver.app).getLoginToken().set("ended");
        driver.start(driver.launcher(), 3000);

        // The recorded activities are read through get(). This check proves the main screen was
        // reached before the refusal, not skipped.
        assertTrue(driver.activities.stream().anyMatch(c -> c.get() instanceof MainActivity));
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof LaunchActivity);
        assertNotNull(driver.find("tv_google"));
        // Destroyed instances are left out, so only login screens still alive are counted. A
        // second live one fails with this message.
        assertEquals("the login screen starts once", 1, driver.activities.stream()
                .filter(c -> c.get() instanceof LaunchActivity && !c.get().isDestroyed()).count());
    }

    @Test
    public void aLinkWhileSignedOutWaitsBehindTheLoginScreenAndOpensAfterSignIn() throws Exception {
        AppDriver driver = new AppDriver();
        // The story link is started while signed out. The login screen must come first, with the
        // link held until sign-in succeeds.
        Activity top = driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("witapp://story/5001")), 1500);

        assertEquals(LaunchActivity.class, top.getClass());
        // The property supplies the user id the sign-in hands to the server. LoginRulesTest steers
        // sign-in the same way.
        System.setProperty("fennotor.signin.userId", "seed-mina");
        try {
            driver.tap("tv_google", 4000);
        } finally {
            // Cleared in finally, so the property cannot carry into later tests in the same JVM
            // even if the tap throws.
            System.clearProperty("fennotor.signin.userId");
        }
        // After sign-in the held link opens the story viewer rather than the main screen.
        assertEquals(TalkViewerActivity.class, driver.top().getClass());
    }

    @Test
    public void theWriteLinkOpensTheWriteSheetForASignedInUser() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("witapp://write")), 3000);

        assertEquals(MainActivity.class, driver.top().getClass());
        // The write link stays on the main screen and shows the chat-select sheet over it.
        assertNotNull(driver.find("fr_talk_select_chat"));
    }

    @Test
    public void theDownloadLinkAsksForStorageOnTheMainScreen() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-mina");
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("witapp://download?uri=image/walk0.png")), 3000);

        // Robolectric records permission requests instead of showing a dialog. The first
        // permission of the last request must be storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(driver.top()).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void theFragmentFactoriesBuildFromTheFragmentTheyAreGiven() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow adds the fragment synchronously, so it is attached before the factories read
        // it, even with the paused looper.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // Only these two view-model classes are registered, each built on demand from its
        // supplier.
        ViewModelFactory models = new ViewModelFactory(Map.of(
                HashTagViewModel.class, () -> new HashTagViewModel(activity.getApplication()),
                TalkEditorViewModel.class, () -> new TalkEditorViewModel(activity.getApplication())));

        // Each factory takes a supplier of the fragment and builds its product from it on get().
        // Only non-null results are asserted.
        assertNotNull(new FragmentRequestManagerFactory(() -> fragment).get());
        assertNotNull(new FragmentNavigatorFactory(() -> fragment).get());
        assertNotNull(new FileProviderFactory(() -> fragment).get());
        assertNotNull(new LifecycleProviderFactory(() -> fragment).get());
        // The two view-model factories also take a supplier of the ViewModelFactory built above.
        assertNotNull(new ActorViewModelFactory(() -> fragment, () -> models).get());
        assertNotNull(new TalkViewModelProviderFactory(() -> fragment, () -> models).get());
    }
}
