package io.fennotor.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;

import io.fennotor.AppDriver;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.writing.ChatStoryTest;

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

    @Test
    public void anotherAuthorsMomentTakesAReactionAndHidesForTheReader() throws Exception {
        ShadowChoreographer.setPaused(true);
        AppDriver driver = Reader.signIn("line:seed-sora");
        int shown = moments().size();
        MomentInfiniteActivity.launch(Reader.context(driver), 1002L, 2002L, "a2002", MomentListType.AUTHOR.getId(), "author_end", true);
        driver.settle(1000);

        // a tap on the author bar offers the emotions; the picked one reaches the server and shows
        TalkViewerTest.touch(driver, "bottom_layout");
        assertTrue(driver.tap("vh_tv_emotion", 1000));
        assertTrue(driver.screen().contains("#fr_moment_emotion_uploaded_emotion \"\uD83D\uDC40\""));
        driver.tap("fr_moment_emotion", 500);

        // Hide leaves Mina's only moment out of Sora's list of her moments
        driver.tap("fr_moment_author_more", 500);
        driver.tap("tv_conceal", 1500);
        assertEquals(shown - 1, moments().size());
    }

    /** Mina's moments as the signed-in reader gets them. */
    private static JsonArray moments() throws Exception {
        return ChatStoryTest.post("api/moment/author/moment", "{\"targetAuthorSeq\":2002}").getAsJsonArray("momentList");
    }
}
