/*
 * Opens my page as the seeded author Mina and checks her name, her counts and her one story row.
 * It then deletes that story and checks the server's own list of her stories as well as the
 * screen.
 */
package io.fennotor.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.fennotor.AppDriver;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * My page (the fifth tab): the author's own stories and counts from the server, and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyPageTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void openMyPage() throws Exception {
        AppDriver.startServer();
        driver.signIn("google:seed-mina");
        driver.start(driver.launcher(), 3000);
        driver.tap("fr_banner_dialog_close", 300);
        assertTrue(driver.tap("layout_main_bottom_tab_my_page", 2000));
    }

    @Test
    public void myPageShowsMyStoriesAndADeletedStoryLeavesTheServer() throws Exception {
        assertTrue(Screens.texts(driver, "fr_my_story_tv_author_name").contains("Mina"));
        // The counts are one string, so the whole line must match.
        assertTrue(Screens.texts(driver, "fr_my_story_tv_counts").contains("1 stories · 3 followers · 1 following"));
        List<String> list = Screens.texts(driver, "fr_my_story_list_recycler_view");
        assertTrue(list.toString(), list.contains("The Last Train") && list.contains("3 views · 2 likes · 2 comments"));

        assertTrue(driver.tap("vh_my_story_tv_delete", 1000));
        // texts with null gathers from every window, so the confirm dialog's question is found.
        assertTrue(Screens.texts(driver, null).contains("Delete this story?"));
        assertTrue(driver.tap("btn_delete", 2000));

        // The server's list of Mina's stories is empty, not only the shown list.
        assertEquals(List.of(), Screens.titles(Screens.post(driver, "api/library/list/my", "{}")));
        assertFalse(Screens.texts(driver, "fr_my_story_list_recycler_view").contains("The Last Train"));
    }
}
