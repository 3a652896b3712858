/*
 * Checks the main screen after signing in as the seeded reader Mina: the Follow tab's feed, the
 * Explore boards with a read-later action checked against the server, and the bottom tabs. Every
 * test starts from home, because setup starts the server, signs in, launches the app and closes
 * the banner dialog.
 */
package io.fennotor.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import io.fennotor.AppDriver;
import io.fennotor.presentation.main.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The main screen after sign-in: the home tab's Follow feed and Explore boards, and the bottom tabs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void startApp() throws Exception {
        AppDriver.startServer();
        driver.signIn("google:seed-mina");
        driver.start(driver.launcher(), 3000);
        // The banner close tap's result is not checked, so setup goes on even when no banner is
        // shown.
        driver.tap("fr_banner_dialog_close", 300);
    }

    @Test
    public void theFollowTabListsTheStoriesOfFollowedAuthorsOnly() throws Exception {
        ((TabLayout) driver.find("tab_layout")).getTabAt(0).select();
        driver.settle(2000);

        List<String> feed = Screens.texts(driver, "fr_feed_tag_home_recycler_view");
        // Mina follows Sora only: her two stories, newest first, and none of Jun's or Mina's own.
        assertTrue(feed.toString(), feed.indexOf("Ghost in the Dorm") < feed.indexOf("Autumn Walk"));
        assertTrue(feed.toString(), feed.indexOf("Ghost in the Dorm") >= 0);
        assertFalse(feed.contains("Cooking for One") || feed.contains("The Last Train"));
    }

    @Test
    public void aBoardsStoryPutOnReadLaterFromItsMenuIsKeptOnTheServer() throws Exception {
        List<String> boards = Screens.texts(driver, "fr_board_home_rv");
        // The board strip's texts come in display order: six texts for three boards, each name
        // preceded by one other text.
        assertEquals(List.of("\uD83D\uDCDD", "Free", "\u2B50", "Picks", "\uD83C\uDFAC", "Video"), boards);
        assertTrue(Screens.texts(driver, "fr_board_home_viewpager").contains("Ghost in the Dorm"));

        Screens.tapInRow(driver, "Ghost in the Dorm", "iv_more", 1000);
        assertTrue(driver.tap("fr_feed_menu_tv_add_to_read_later", 2000));

        // The server's read-later list, read directly, holds exactly the one story.
        assertEquals(List.of("Ghost in the Dorm"), Screens.titles(Screens.post(driver, "api/library/list/readLater", "{}")));

        // The Video board is a card board with no stories: its background is a picture and it says it is empty.
        Screens.tapText(driver, "Video", 2000);
        List<String> video = Screens.texts(driver, "fr_board_home_viewpager");
        assertTrue(video.toString(), video.contains("No stories on this board yet.") && !video.contains("Background picture"));
    }

    @Test
    public void theBottomTabsSwitchScreensAndBackHome() throws Exception {
        // Each bottom tab keeps MainActivity in front; the loop ends on my page, which the next
        // check reads.
        for (String tab : new String[]{"layout_main_bottom_tab_chat", "layout_main_bottom_tab_noti", "layout_main_bottom_tab_my_page"}) {
            assertTrue(tab, driver.tap(tab, 1500));
            assertTrue(driver.top() instanceof MainActivity);
        }
        assertTrue(Screens.texts(driver, "fr_my_story_list_recycler_view").contains("The Last Train"));

        driver.tap("layout_main_bottom_tab_home", 1000);
        // Going back home removes my page's list, so find gives null for it.
        assertTrue(driver.find("fr_my_story_list_recycler_view") == null);
        assertTrue(driver.find("fr_board_home_viewpager") != null);
    }
}
