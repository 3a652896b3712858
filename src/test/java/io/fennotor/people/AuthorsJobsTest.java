/*
 * Signs in fresh test users, so their author lists start from what the server holds for them. It
 * works the author sheet from the my page tab and, offline, the nickname settings list. The first
 * test adds a pen name, reloads home so the local store is refilled from the server, and reads the
 * list back through the app's own AuthorRepository. It then switches the current author through
 * the sheet. The second test stops the server around a tap and checks the log for RxJava errors
 * that nothing handled.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.AppDriver;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Pen names from the my page tab of the main screen: its author sheet adds a new author through the profile
 * editor (kept on the server) and switches the current author.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthorsJobsTest {

    /**
     * Runs once before any test here; tapOffline stops this server and starts it again.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** The author sheet's row with this name, or its add row for null. */
    private static View sheetRow(AppDriver driver, String name) {
        // Only the rows the RecyclerView has laid out are searched, so a row outside its children
        // gives null.
        RecyclerView rows = (RecyclerView) driver.find("rv_authors");
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(io.fennotor.R.id.tv_name);
            // The add row has no tv_name view, so a null name matches the first row without one;
            // otherwise the first row whose text equals the name is returned.
            if (name == null ? text == null : text != null && name.contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void addAnAuthorAndSwitchToIt() throws Exception {
        AppDriver driver = People.signedIn("google:people-authors");
        // The repository comes from the app's own provider, so the test reads authors as the app
        // stores them.
        AuthorRepository authors = driver.provided("authorRepositoryProvider");
        driver.start(driver.launcher(), 3000);
        assertTrue(driver.tap("layout_main_bottom_tab_my_page", 2000));
        assertTrue(driver.tap("fr_my_story_tv_authors", 1000));
        sheetRow(driver, null).performClick();
        driver.settle(2000);
        ((android.widget.EditText) driver.find("et_name")).setText("Second Pen");
        // The confirm tap is not asserted; the later name check is what proves the add.
        driver.tap("btn_confirm", 2000);
        People.closeAll(driver);
        // Reloading home after closing every screen refills the local store from the server, so
        // the names below are what the server kept.
        driver.loadHome();
        List<String> names = new ArrayList<>();
        for (Author author : authors.observeAuthors().blockingFirst()) {
            names.add(author.getAuthorName());
        }
        assertTrue("the server keeps the new author: " + names, names.contains("Second Pen"));

        driver.start(driver.launcher(), 3000);
        assertTrue(driver.tap("layout_main_bottom_tab_my_page", 2000));
        assertTrue(driver.tap("fr_my_story_tv_authors", 1000));
        View second = sheetRow(driver, "Second Pen");
        assertNotNull(second);
        second.performClick();
        driver.settle(1000);
        // blockingFirst takes the first emitted current author, which must already be the tapped
        // one.
        assertEquals("Second Pen", authors.observeCurrentAuthor().blockingFirst().getAuthorName());
    }

    /**
     * Taps the add row with the server out of reach: the screen's error stream takes the failure, and
     * none is left to the app's fallback for lost errors.
     */
    private static void tapOffline(AppDriver driver, View addRow) throws Exception {
        // Clearing the log first means only output from this tap is checked below.
        ShadowLog.clear();
        server.ApiServer.stop();
        try {
            addRow.performClick();
            driver.settle(2000);
        } finally {
            // Restarting in finally keeps the server up for later tests even if the click throws.
            AppDriver.startServer();
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // RxJava raises OnErrorNotImplementedException when an error reaches a subscriber with
            // no error handler; no log entry may carry one.
            assertFalse(item.msg, item.throwable instanceof io.reactivex.exceptions.OnErrorNotImplementedException);
        }
    }

    @Test
    public void theAddRowsWithTheServerOutOfReachLeaveNoFailureUnhandled() throws Exception {
        AppDriver driver = People.signedIn("google:people-authors-offline");
        driver.start(driver.launcher(), 3000);
        assertTrue(driver.tap("layout_main_bottom_tab_my_page", 2000));
        assertTrue(driver.tap("fr_my_story_tv_authors", 1000));
        tapOffline(driver, sheetRow(driver, null));

        // A second signed-in driver gives the settings screen a start of its own.
        driver = People.signedIn("google:people-authors-offline");
        driver.start(new android.content.Intent(driver.app, io.fennotor.presentation.settings.SettingsNicknameActivity.class), 2000);
        RecyclerView rows = (RecyclerView) driver.find("fr_settings_nickname_recycler_view");
        View addRow = rows.getChildAt(rows.getChildCount() - 1);
        // The last child is taken as the add row only after its first child's label is checked.
        assertEquals("Add pen name", ((TextView) ((android.view.ViewGroup) addRow).getChildAt(0)).getText().toString());
        tapOffline(driver, addRow);
    }
}
