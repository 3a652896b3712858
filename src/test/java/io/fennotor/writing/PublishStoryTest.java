package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Unpublishes and publishes again one of the author's stories from the viewer's menu: "Detail" opens
 * the details, where the published box is cleared and saved; the story then opens as a preview whose
 * menu offers "Publish", which asks in the publish dialog. The server holds each state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PublishStoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void unpublishAndPublishFromViewerMenu() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        // Mina's published chat story "The Last Train", opened from her page
        openFromMyPage(d);
        openMenu(d);
        assertTrue(d.tap("tv_detail", 2500));
        d.find("fragment_detail_cb_published").performClick();
        assertTrue(d.tap("fragment_detail_btn_save", 2500));
        assertFalse(published());

        openFromMyPage(d);
        openMenu(d);
        assertTrue(d.tap("tv_publish", 1000));
        assertTrue(d.tap("tv_positive", 2000));
        assertTrue(published());
    }

    /** Opens the main screen's my page tab. */
    static void openMyPage(AppDriver d) throws Exception {
        d.start(d.launcher(), 3000);
        d.tap("fr_banner_dialog_close", 300);
        assertTrue(d.tap("layout_main_bottom_tab_my_page", 2000));
    }

    /** Opens the first story of my page in its viewer. */
    static void openFromMyPage(AppDriver d) throws Exception {
        openMyPage(d);
        tapRow(d, "fr_my_story_list_recycler_view", 0);
        d.settle(3000);
    }

    static void openMenu(AppDriver d) throws Exception {
        ((TitleBar) d.find("titleBar")).getMIvRight().performClick();
        d.settle(1000);
    }

    private static boolean published() throws Exception {
        return post("api/mystory/detail", "{\"storyId\":5001}").get("published").getAsBoolean();
    }
}
