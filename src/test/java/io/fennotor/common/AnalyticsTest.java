/*
 * Launches a screen, clears the recorded analytics events, performs one tap and checks the
 * properties of the event that tap logged. Clearing after the screen has loaded means any event
 * found came from the tap and not from loading. The like test compares the logged like count with
 * the count shown before the tap. The follow test checks which author and referrer the event
 * carries.
 */
package io.fennotor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import io.fennotor.AppDriver;
import io.fennotor.presentation.authorend.AuthorEndActivityStarter;
import io.fennotor.presentation.viewer.TalkViewerActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** A like in the story viewer reaches the Amplitude stand-in as the event the viewer builds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnalyticsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void likeInTheViewerIsLoggedWithTheStory() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-jun");
        // Jun opens story 5001 directly in the viewer, using the starter extra keys with style 0.
        Intent intent = new Intent(driver.app, TalkViewerActivity.class)
                .putExtra("io.fennotor.presentation.viewer.storyIdStarterKey", 5001L)
                .putExtra("io.fennotor.presentation.viewer.storyStyleStarterKey", 0);
        driver.start(intent, 2000);
        // The like count is read off the screen before the tap, so it can be compared with the
        // count the event captured.
        long before = Long.parseLong(((TextView) driver.find("tv_like")).getText().toString());
        AmplitudeClient amplitude = Amplitude.getInstance();
        // Events logged while the viewer loaded are discarded here, so getLastEvent below can only
        // find the like.
        amplitude.clearEvents();

        driver.tap("tv_like", 1500);

        AmplitudeClient.Event like = amplitude.getLastEvent("story_like");
        // On failure, the message lists every recorded event, which shows what was logged in place
        // of story_like.
        assertNotNull(amplitude.getEvents().toString(), like);
        JSONObject properties = like.getEventProperties();
        assertEquals(5001L, properties.getLong("story_id"));
        assertEquals("Mina", properties.getString("author_name"));
        // The event must carry the count as it was before this like, not the count after it.
        assertEquals(before, properties.getLong("snapped_like_count"));
        // Jun likes a story by Mina, so the event must mark the liker as a different user from the
        // author.
        assertFalse(properties.getBoolean("is_same_user"));
        assertEquals("only the synopsis' hashtags", "[\"#romance\",\"#night\"]", properties.getJSONArray("tags").toString());
    }

    @Test
    public void followFromTheAuthorPageIsLoggedWithTheAuthor() throws Exception {
        AppDriver driver = new AppDriver();
        // A separate reader account is used, and the home screen is loaded before the author page
        // is opened.
        driver.signIn("google:analytics-reader");
        driver.loadHome();
        driver.start(AuthorEndActivityStarter.getIntent(driver.app, "a2003"), 2000);
        Amplitude.getInstance().clearEvents();
        driver.tap("tv_follow", 1500);

        JSONObject properties = Amplitude.getInstance().getLastEvent("author_follow").getEventProperties();
        assertEquals("Jun", properties.getString("author_name"));
        assertEquals("author_end", properties.getString("referrer_channel"));
        // 1003 is the number paired with author id a2003 in ChatRulesTest's chat id example.
        assertEquals(1003L, properties.getLong("user_id"));
    }
}
