package io.fennotor.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import io.fennotor.AppDriver;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;
import io.fennotor.writing.ChatStoryTest;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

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

    /** The image story's follow button follows its author, and after the confirm dialog unfollows again. */
    @Test
    public void anImageStoryFollowsAndUnfollowsItsAuthor() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        long jun = new LoginPrefs(driver.app).userSeq().get();
        TalkViewerActivity.start(Reader.context(driver), 5003, 2, false, false, false);
        driver.settle(4000);
        assertTrue(driver.tap("vh_media_image_infinite_profile_follow", 1500));
        assertTrue(server.ApiServer.account(jun), server.ApiServer.account(jun).contains("following=[Sora]"));
        assertTrue(driver.tap("vh_media_image_infinite_profile_follow", 500));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle(1500);
        assertTrue(server.ApiServer.account(jun), server.ApiServer.account(jun).contains("following=[]"));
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

    /** The video plays as its page opens, and again from the start back from the author page the viewer opened. */
    @Test
    public void aVideoPlaysAgainAfterTheAuthorPage() throws Exception {
        // a short sound file stands in for the video: the player plays it the same way
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rain.wav");
        ByteBuffer b = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
        Files.write(wav.toPath(), b.array());
        new AppDriver().signIn("line:seed-sora");
        long storyId = ChatStoryTest.post("api/mystory/media/edit", "{\"style\":3,\"published\":true,\"boardId\":3,\"mediaContents\":"
                + "{\"title\":\"Night Rain\",\"mediaList\":[{\"type\":3,\"mediaPath\":\"file://" + wav + "\",\"playTime\":1.0}]}}")
                .get("storyId").getAsLong();
        AppDriver driver = Reader.signIn("kakao:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), storyId, 3, false, false, false);
        driver.settle(4000);
        ActivityController<? extends Activity> viewer = driver.activities.get(driver.activities.size() - 1);
        Player player = ((PlayerView) driver.find("fr_media_video_infinite_player")).getPlayer();
        assertTrue(player.isPlaying()); // the page opened selected: its video plays once loaded
        // the author's name opens the author page over the viewer, which pauses; back closes it again
        assertTrue(driver.tap("layout_media_video_infinite_detail_profile_nickname", 1000));
        viewer.pause();
        driver.top().finish();
        driver.settle(500);
        viewer.resume();
        driver.settle(1000);
        assertTrue(player.isPlaying());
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
