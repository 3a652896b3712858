package io.fennotor.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.fennotor.AppDriver;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.presentation.moment.MomentInfiniteActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

/** An author's moments, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MomentTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @After
    public void close() {
        Reader.close();
    }

    @Test
    public void anAuthorsMomentShowsAndTheViewReachesTheServer() throws Exception {
        // Frames wait for the clock, so the 5 s progress bar doesn't run out inside one idle.
        ShadowChoreographer.setPaused(true);
        AppDriver driver = Reader.signIn("kakao:seed-jun");
        long views = server.ApiServer.stat("moment:referrer:author_end");
        MomentInfiniteActivity.launch(Reader.context(driver), 1002L, 2002L, "a2002", MomentListType.AUTHOR.getId(), "author_end", true);
        driver.settle(1000);
        assertTrue(driver.top() instanceof MomentInfiniteActivity);
        // The moment's text is drawn into its picture by the editor; the page shows the picture and its author.
        assertTrue(driver.find("fr_moment_item_image").isShown());
        assertTrue(driver.screen().contains("#other_author_name \"Mina\""));
        assertEquals(views + 1, server.ApiServer.stat("moment:referrer:author_end"));
    }
}
