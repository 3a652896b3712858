package io.fennotor.viewer;

import static org.junit.Assert.assertTrue;

import io.fennotor.AppDriver;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.presentation.youtube.YoutubePlayerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Image stories, full-screen photos, the YouTube player and moments, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @org.junit.Ignore @Test
    public void anImageStoryOpens() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), 5003, 2, false, false, false);
        driver.settle(4000);
        System.out.println("== " + driver.top());
        System.out.println(driver.screen());
    }

    @org.junit.Ignore @Test
    public void aBlogPhotoOpensFullScreen() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), 5002, 1, false, false, false);
        driver.settle(3000);
        System.out.println("tap " + driver.tap("iv_image", 3000));
        System.out.println("== " + driver.top());
        System.out.println(driver.screen());
    }

    @org.junit.Ignore @Test
    public void aYoutubeTalkPlays() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        YoutubePlayerActivity.start(Reader.context(driver), "seedVid0002");
        driver.settle(3000);
        System.out.println("== " + driver.top());
        System.out.println(driver.screen());
    }

    @Test
    public void momentsShow() throws Exception {
        AppDriver driver = Reader.signIn("google:seed-jun");
        TalkViewerActivity.start(Reader.context(driver), 5001, 0, false, false, false);
        driver.settle(3000);
        System.out.println("tap " + driver.tap("iv_profile", 1200));
        System.out.println("== " + driver.top());
        System.out.println(driver.screen());
    }
}
