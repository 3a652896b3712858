/*
 * Drives two single-story screens against the test server as the seeded reader Mina. In the feed
 * view, the info bar's like and read-later taps are checked both on screen and through the
 * server's API, and the menu's hide must close the view. In the preview, the web view's URL is
 * fetched to check the page it serves. The setup starts the server and signs in before any screen
 * opens.
 */
package io.fennotor.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import io.fennotor.AppDriver;
import io.fennotor.R;
import io.fennotor.presentation.feedview.FeedViewActivity;
import io.fennotor.presentation.preview.PreviewActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * One story at a time: the feed view (the page with its info bar) and the web preview.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryPagesTest {

    /**
     * JUnit builds a new test instance for each test, so every test drives its own app driver and
     * activity stack.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs before every test, so the server start and the sign-in happen again for each one.
     */
    @Before
    public void signIn() throws Exception {
        AppDriver.startServer();
        driver.signIn("google:seed-mina");
    }

    @Test
    public void theFeedViewShowsTheStoryItsLikeAndReadLaterReachTheServerAndHideClosesIt() throws Exception {
        // The main screen first: it makes the user's author the acting one.
        driver.start(driver.launcher(), 3000);
        driver.start(FeedViewActivity.getIntent(driver.app, 5004L, false), 3000);
        assertEquals("Ghost in the Dorm", Screens.text(driver, "Ghost in the Dorm").getText().toString());
        assertTrue(Screens.texts(driver, "fr_feed_story_info_tv_author").contains("Sora"));
        // This is the last URL the web view was asked to load, and it is fetched here directly. It
        // is also passed as the failure message, so a wrong page names itself.
        String url = shadowOf((WebView) driver.find("webview")).getLastLoadedUrl();
        assertTrue(url, new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("Knock. Knock. Again."));

        assertTrue(driver.tap("fr_feed_story_info_tv_like", 1500));
        assertTrue(driver.tap("fr_feed_story_info_tv_read_later", 1500));
        assertEquals("Added to Read later.", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString());

        // The server's count must be exactly 1 after the single like tap above.
        assertEquals(1, Screens.post(driver, "api/story/info", "{\"storyId\":5004}").get("likeCount").getAsInt());
        // The read-later list, fetched fresh from the server, must start with this story.
        assertEquals("Ghost in the Dorm", Screens.titles(Screens.post(driver, "api/library/list/readLater", "{}")).get(0));
        assertTrue(Screens.texts(driver, null).containsAll(java.util.List.of("\u2665 1", "Kept")));

        // Hide closes the feed view.
        assertTrue(driver.tap("fr_feed_story_info_iv_more", 1000));
        // The hide entry sits in the menu that the more icon opened, so the two taps must come in
        // this order.
        assertTrue(driver.tap("fr_feed_view_menu_tv_hide", 1500));
        assertFalse(driver.top() instanceof FeedViewActivity);
    }

    @Test
    public void thePreviewLoadsTheStorysWebPage() throws Exception {
        Intent intent = new Intent(driver.app, PreviewActivity.class).putExtra("extra_story_id", 5001L);
        driver.start(intent, 2000);

        String url = shadowOf((WebView) driver.find("webview")).getLastLoadedUrl();
        // The preview must load the story's own web page, the one whose path ends in its id.
        assertTrue(url, url.endsWith("/web/story/5001"));
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("The Last Train"));
    }
}
