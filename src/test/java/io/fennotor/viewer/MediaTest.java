package io.fennotor.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import io.fennotor.AppDriver;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;
import io.fennotor.writing.ChatStoryTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Image stories, full-screen photos and the YouTube player, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @After
    public void close() {
        Reader.close();
    }

    @Test
    public void anImageStorySwipesAndALikeReachesTheServer() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), 5003, 2, false, false, false);
        driver.settle(4000);
        assertTrue(driver.screen().contains("Autumn Walk"));
        assertTrue(driver.screen().contains("\"1/2\""));
        ((ViewPager) driver.find("vh_media_image_infinite_pager")).setCurrentItem(1);
        driver.settle(500);
        assertTrue(driver.screen().contains("\"2/2\""));
        long likes = Long.parseLong(server.ApiServer.story(5003, "likes"));
        driver.tap("fr_media_image_like", 2000);
        assertEquals(likes + 1, Long.parseLong(server.ApiServer.story(5003, "likes")));
        driver.find("iv_right2").performClick(); // the title bar's share icon opens the share sheet
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(driver.app).getNextStartedActivity().getAction());
        assertTrue(driver.tap("iv_right", 1000) && driver.find("tv_report") != null); // its menu icon, the story menu
    }

    /** The image story's menu reports the story shown, and the server takes it. */
    @Test
    public void anImageStoryIsReportedFromItsMenu() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), 5003, 2, false, false, false);
        driver.settle(4000);
        for (String id : new String[]{"iv_right", "tv_report", "btn_report", "cb_obscene", "btn_next"}) {
            assertTrue(id, driver.tap(id, 1000));
        }
        ((android.widget.EditText) driver.find("et_report_reason")).setText("scary");
        assertTrue(driver.tap("btn_report", 1500));
        assertTrue(driver.screen(), driver.screen().contains("the report was sent."));
    }

    @Test
    public void aVideoStoryOpensInTheVideoPager() throws Exception {
        // Sora publishes a video story through the media editor's save call
        new AppDriver().signIn("line:seed-sora");
        long storyId = ChatStoryTest.post("api/mystory/media/edit", "{\"style\":3,\"published\":true,\"boardId\":3,\"mediaContents\":"
                + "{\"title\":\"Night Rain\",\"mediaList\":[{\"type\":3,\"mediaPath\":\"/files/video/rain.mp4\",\"width\":320,\"height\":240,\"playTime\":8.0}]}}")
                .get("storyId").getAsLong();
        AppDriver driver = Reader.signIn("kakao:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), storyId, 3, false, false, false);
        driver.settle(4000);
        // the video pager opens on the story's page, with its player and comment box
        assertTrue(driver.find("fr_media_video_infinite_player").isShown());
        assertTrue(driver.screen().contains("#fr_media_video_comment_message"));
        // the story's details name it and its author
        assertTrue(driver.screen().contains("_nickname \"Sora\"") && driver.screen().contains("_detail_title \"Night Rain\""));
    }

    @Test
    public void aBlogPhotoOpensFullScreen() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), 5002, 1, false, false, false);
        driver.settle(3000);
        assertTrue(driver.tap("iv_image", 3000));
        assertTrue(driver.top() instanceof ViewerMediaActivity);
        assertTrue(driver.find("viewer_image_zoom").isShown());
    }

    @Test
    public void aYoutubeVideoPlays() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        YoutubePlayerActivity.start(Reader.context(driver), "seedVid0002");
        driver.settle(2000);
        assertTrue(driver.screen().contains("seedVid0002\n(playing)"));
    }
}
