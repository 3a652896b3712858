/*
 * Opens the story viewer on seeded and freshly written stories and drives it with raw touch
 * events. Chat stories reveal one talk per tap and end in an author footer, and blog likes go to
 * the server and are taken back. A YouTube talk's poster opens the player, a new intent switches
 * the story, and a failed comment reload sets the view model's error. Stories written inside a
 * test are created through the editor's API calls before a reader opens them.
 */
package io.fennotor.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.TalkViewerActivityStarter;
import io.fennotor.presentation.viewer.TalkViewerViewModel;
import io.fennotor.writing.ChatStoryTest;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The chat and blog story viewer opened on the server's seeded stories. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TalkViewerTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @After
    public void close() {
        Reader.close();
    }

    /** A tap on the list: down and up without moving, as a finger does. */
    static void touch(AppDriver driver, String idName) throws Exception {
        // The coordinates (10, 10) are relative to the view, since the events go straight to it
        // rather than through the window. Down and up share the spot and are 50 ms apart, so the
        // view reads them as a tap, not a drag.
        View view = driver.find(idName);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        driver.settle(500);
    }

    @Test
    public void aChatStoryAdvancesOneTalkPerTap() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        driver.start(TalkViewerActivityStarter.getIntent(driver.app, 5001, 0, false, false, false), 3000);
        assertTrue(driver.screen().contains("The Last Train"));
        // Before any tap only the title shows. Each touch below reveals exactly one more talk,
        // which the paired true and false checks pin down.
        assertFalse(driver.screen().contains("Did the last train just leave?"));
        touch(driver, "rv_talks");
        assertTrue(driver.screen().contains("Did the last train just leave?"));
        assertFalse(driver.screen().contains("Five minutes ago."));
        touch(driver, "rv_talks");
        assertTrue(driver.screen().contains("Five minutes ago. I watched it go."));
    }

    @Test
    public void aBlogStoryShowsItsTalksAndALikeReachesTheServer() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-sora");
        driver.start(TalkViewerActivityStarter.getIntent(driver.app, 5002, 1, false, false, false), 3000);
        assertTrue(driver.screen().contains("Start with rice you cooked yesterday."));
        // The count is kept as the server's string, so the value after the second tap can be
        // compared to it exactly.
        String likes = server.ApiServer.story(5002, "likes");
        driver.tap("tv_like", 2000);
        assertEquals(Long.parseLong(likes) + 1, Long.parseLong(server.ApiServer.story(5002, "likes")));
        // The liked state at the tap decides the direction: a second tap takes the like back.
        driver.tap("tv_like", 2000);
        assertEquals(likes, server.ApiServer.story(5002, "likes"));
    }

    @Test
    public void aTapAfterTheLastTalkShowsTheAuthorFooter() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-mina");
        driver.start(TalkViewerActivityStarter.getIntent(driver.app, 5004, 0, false, false, false), 3000);
        touch(driver, "rv_talks");
        touch(driver, "rv_talks");
        // After two taps the last talk shows but the footer doesn't yet; the third tap past the
        // end brings it.
        assertTrue(driver.screen().contains("Nobody is in the hall."));
        assertFalse(driver.screen().contains("Photos and small scary things."));
        touch(driver, "rv_talks");
        driver.settle(1000);
        assertTrue(driver.screen().contains("Photos and small scary things."));
        // below it, the author's other stories sit in a row of cards; a card opens its story
        RecyclerView talks = (RecyclerView) driver.find("rv_talks");
        // Scrolls to the last item so the card row is laid out, because the text lookup only finds
        // shown views.
        talks.scrollToPosition(talks.getAdapter().getItemCount() - 1);
        driver.settle(1000);
        ((View) CommentTest.text(driver, "Autumn Walk").getParent()).performClick();
        driver.settle(3000);
        // The card opened the image story, whose pager counter starts on the first of two pages.
        assertTrue(driver.screen().contains("\"1/2\""));
    }

    @Test
    public void aTapOnAYoutubeItemsPosterOpensThePlayer() throws Exception {
        // Sora writes a chat story whose one talk is a YouTube clip, through the editor's calls
        long sora = server.ApiServer.firstAuthor(new AppDriver().signIn("line:seed-sora"));
        long id = ChatStoryTest.post("api/mystory/create", "{\"authorSeq\":" + sora + "}").get("storyId").getAsLong();
        // The talk goes in before the story is titled and published, and each call uses the id
        // that the create call returned.
        ChatStoryTest.post("api/talk/edit", "{\"storyId\":" + id + ",\"talks\":[{\"actorId\":1,\"type\":6,"
                + "\"talkContent\":{\"mediaPath\":\"seedVid0002\",\"text\":\"How to write dialogue\"}}]}");
        ChatStoryTest.post("api/mystory/edit", "{\"storyId\":" + id + ",\"boardId\":1,\"story\":{\"title\":\"Dialogue Tips\",\"synopsis\":\"A clip.\"}}");
        ChatStoryTest.post("api/mystory/publish", "{\"storyId\":" + id + ",\"published\":true}");
        AppDriver driver = Reader.signIn("kakao:seed-jun");
        driver.start(TalkViewerActivityStarter.getIntent(driver.app, id, 0, false, false, false), 3000);
        // One tap reveals the clip talk, so its poster exists to be found.
        touch(driver, "rv_talks");
        // a finger on the middle of the poster
        View poster = driver.find("iv_poster");
        int[] at = new int[2];
        poster.getLocationInWindow(at);
        // This is the poster's centre in window coordinates. For a poster at (20, 100) sized 320
        // by 180, the touch lands at (180, 190).
        float x = at[0] + poster.getWidth() / 2f, y = at[1] + poster.getHeight() / 2f;
        // The touch is sent to the window's decor view, so it is routed through the hierarchy to
        // whatever sits at that point, as a real finger's would be.
        View window = driver.top().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.settle(2000);
        assertTrue(driver.screen().contains("seedVid0002\n(playing)"));
    }

    @Test
    public void aNewIntentForAnotherStoryShowsThatStory() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        driver.start(TalkViewerActivityStarter.getIntent(driver.app, 5001, 0, false, false, false), 3000);
        assertTrue(driver.screen().contains("The Last Train"));
        // started again with the single-top flag from a search result: the running viewer gets the intent
        driver.activities.get(driver.activities.size() - 1).newIntent(
                TalkViewerActivityStarter.getIntent(driver.app, 5004, 0, false, false, false));
        driver.settle(3000);
        assertTrue(driver.screen().contains("Ghost in the Dorm"));
    }

    @Test
    public void aCommentReloadThatFailsReachesTheViewersErrors() throws Exception {
        // Sora's blog story, which she deletes while it is open, then comes back from its comments
        long sora = server.ApiServer.firstAuthor(new AppDriver().signIn("line:seed-sora"));
        long id = ChatStoryTest.post("api/mystory/create", "{\"authorSeq\":" + sora + "}").get("storyId").getAsLong();
        ChatStoryTest.post("api/mystory/blog/edit", "{\"storyId\":" + id + ",\"boardId\":1,\"story\":{\"title\":\"Gone Soon\",\"synopsis\":\"A note.\",\"published\":true}}");
        AppDriver driver = Reader.signIn("line:seed-sora");
        // Opens the blog viewer as Sora on a driver that Reader tracks, so the viewer is closed
        // after the test.
        TalkViewerActivity viewer = (TalkViewerActivity) driver.start(TalkViewerActivityStarter.getIntent(driver.app, id, 1, false, false, false), 3000);
        // The story is deleted on the server while the viewer still shows it, so the reload below
        // runs against a story that no longer exists.
        ChatStoryTest.post("api/mystory/delete", "{\"storyId\":" + id + "}");
        // Calls the blog fragment's result handler directly with a cancelled result, standing in
        // for the return from its comments.
        viewer.getSupportFragmentManager().findFragmentByTag("talk-blog-viewer-fragment").onActivityResult(1234, Activity.RESULT_CANCELED, null);
        driver.settle(2000);
        // The view model is held in a private field named controller, which is read by reflection.
        Field controller = TalkViewerActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        // The failed reload must have left a value in the error live data.
        assertNotNull(((TalkViewerViewModel) controller.get(viewer)).getErrorLiveData().f());
    }
}
