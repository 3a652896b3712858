/*
 * Checks the library and recently read screens reached from my page while signed in as the seeded
 * reader Jun. Setup starts the server, signs in, launches, closes the banner and opens the my page
 * tab. Each test then opens one screen through its text button and checks the shown texts, the
 * server's read-later list, a restore from saved state, or the dialogs shown during loading.
 */
package io.fennotor.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.library.LibraryActivity;
import io.fennotor.presentation.readstory.ReadStoryActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The library and the reading history, from my page: Jun has read two stories, liked one and kept
 * one to read later.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LibraryTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void openMyPage() throws Exception {
        AppDriver.startServer();
        driver.signIn("kakao:seed-jun");
        driver.start(driver.launcher(), 3000);
        driver.tap("fr_banner_dialog_close", 300);
        // The tap's result is asserted, so a missing my page tab fails in setup.
        assertTrue(driver.tap("layout_main_bottom_tab_my_page", 1500));
    }

    @Test
    public void theLibraryListsTheServersListsAndAStoryTakenOffReadLaterLeavesIt() throws Exception {
        assertTrue(driver.tap("fr_my_story_tv_library", 3000));
        assertTrue(driver.top() instanceof LibraryActivity);
        Screens.assertShows(driver, "fr_library_top10_container", "Autumn Walk");
        // assertShows fails with the whole screen dumped when any of these titles is not under the
        // pager.
        Screens.assertShows(driver, "fr_library_view_pager", "Ghost in the Dorm", "The Last Train", "Cooking for One");

        // The row's menu on the Read later page takes the story off.
        Screens.tapInRow(driver, "Ghost in the Dorm", "iv_more", 1000);
        assertTrue(driver.tap("fr_feed_menu_tv_remove_from_read_later", 2000));

        // The server's read-later list, read directly, is now empty.
        assertEquals(List.of(), Screens.titles(Screens.post(driver, "api/library/list/readLater", "{}")));
        // The page then shows its empty text instead of a row.
        assertTrue(Screens.texts(driver, "fr_library_view_pager").contains("No stories yet."));
    }

    @Test
    public void theLibraryRestoredAfterTheProcessEndedListsTheReadStoriesAgain() throws Exception {
        assertTrue(driver.tap("fr_my_story_tv_library", 3000));
        Bundle saved = new Bundle();
        // The newest controller is saved into a bundle, then paused, stopped and destroyed, as
        // before the process is ended.
        driver.activities.get(driver.activities.size() - 1).saveInstanceState(saved).pause().stop().destroy();
        // the app's process was ended in the background: a new screen and view models get the saved state
        driver.activities.add(Robolectric.buildActivity(LibraryActivity.class).setup(saved));
        driver.settle(3000);
        Screens.assertShows(driver, "fr_library_top10_container", "Autumn Walk");
    }

    @Test
    public void recentlyReadListsTheReadStoriesWithoutAProgressDialogLeftOver() throws Exception {
        assertTrue(driver.tap("fr_my_story_tv_read", 3000));

        assertTrue(driver.top() instanceof ReadStoryActivity);
        assertTrue(Screens.texts(driver, "titleBar").contains("Recently read"));
        // Newest read first; the list holds the two stories Jun read.
        assertEquals("Autumn Walk", Screens.texts(driver, "tv_title").get(0));
        // The adapter's count includes rows that are not laid out on screen.
        assertEquals(2, ((RecyclerView) driver.find("fr_feed_recycler_view")).getAdapter().getItemCount());
        // A single root window means no dialog is left open once the list has loaded.
        assertEquals(1, driver.roots().size());
    }

    @Test
    public void recentlyReadShowsTheProgressDialogWhileItsFirstPageLoads() throws Exception {
        // Dialogs shown before the tap are counted, so only those shown after it are looked at.
        int before = ShadowDialog.getShownDialogs().size();
        assertTrue(driver.tap("fr_my_story_tv_read", 3000));

        assertTrue(driver.top() instanceof ReadStoryActivity);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The progress dialog holds only a spinner.
        boolean progress = false;
        for (Dialog dialog : shown.subList(before, shown.size())) {
            View root = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            // A dialog counts as the progress dialog when its content's first child is a group
            // whose own first child is a ProgressBar; the flag is or-ed over every new dialog.
            progress |= root instanceof ViewGroup && ((ViewGroup) root).getChildAt(0) instanceof ProgressBar;
        }
        assertTrue("a progress dialog was shown during the load", progress);
    }
}
