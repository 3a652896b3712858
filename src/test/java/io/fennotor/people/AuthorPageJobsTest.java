/*
 * Drives three signed-in users through another author's page under Robolectric, with the paused
 * looper run by the AppDriver's waits in milliseconds. Each test acts on a screen, then closes
 * every screen and opens the page anew, so each check reads what the test server sent back rather
 * than what the open screen changed locally. The server is started once for the class, so the
 * tests share its seeded users and authors.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.fennotor.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Another author's page as the app opens it (AuthorEndActivity.start): follow and unfollow, block
 * from its menu and unblock from the block list, and report her and one of her stories.
 * What the server stored is read back by opening the page again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuthorPageJobsTest {

    /**
     * Runs once before any test here, so all tests in the class share one server and its seeded
     * data.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Closing every screen first makes the reopened page the only one shown, so it has to load its
     * state from the server.
     */
    private static AppDriver reopen(AppDriver driver, String authorId) throws Exception {
        People.closeAll(driver);
        driver.start(People.authorPage(driver, authorId), 2000);
        return driver;
    }

    @Test
    public void followAndUnfollowAnAuthorFromHerPage() throws Exception {
        AppDriver jun = People.signedIn("kakao:seed-jun");
        jun.start(People.authorPage(jun, "a2004"), 2000);
        assertEquals("Sora", People.text(jun, "tv_author_name"));
        // The count is kept as text so the checks need no exact number: it must differ after the
        // follow and match again after the unfollow.
        String before = People.text(jun, "ctv_followerCount");

        assertTrue(jun.tap("tv_follow", 1500));
        reopen(jun, "a2004");
        // The follow view is replaced by a following view only when the reloaded page reports the
        // follow.
        assertNotNull("the server keeps the follow", jun.find("tv_following"));
        assertTrue(!before.equals(People.text(jun, "ctv_followerCount")));

        assertTrue(jun.tap("tv_following", 1000));
        // Tapping Following alone sends nothing; the unfollow goes out only from the dialog's
        // confirm button.
        assertTrue("unfollow asks first", jun.tap("fr_alert_dialog_confirm", 1500));
        reopen(jun, "a2004");
        assertNotNull(jun.find("tv_follow"));
        assertEquals(before, People.text(jun, "ctv_followerCount"));
    }

    @Test
    public void blockFromThePageMenuListItAndUnblock() throws Exception {
        AppDriver sora = People.signedIn("line:seed-sora");
        sora.start(People.authorPage(sora, "a2004"), 2000);
        // Page a2004 is Sora's, as the first test shows, so its title bar's right icon must be
        // hidden; the cast gives access to the TitleBar's icon view.
        assertFalse("her own page has no block menu", ((io.fennotor.presentation.common.widget.TitleBar) sora.find("titleBar")).getMIvRight().isShown());
        reopen(sora, "a2003");
        People.tapMenu(sora);
        assertTrue(sora.tap("tv_block", 1000));
        // The same id is tapped twice: first the menu item, then the block button of the dialog
        // that asks first.
        assertTrue("block asks first", sora.tap("tv_block", 1500));
        reopen(sora, "a2003");
        assertNotNull("the server keeps the block", sora.find("blocking"));

        People.closeAll(sora);
        sora.start(new android.content.Intent(sora.app, io.fennotor.presentation.userlist.block.BlockUserListActivity.class), 2000);
        // The blocked author a2003 is expected in the list under the name Jun.
        assertEquals("Jun", People.text(sora, "tv_name"));
        assertTrue(sora.tap("tv_unblock", 1000));
        assertTrue(sora.tap("fr_alert_dialog_confirm", 1500));
        reopen(sora, "a2003");
        assertNull(sora.find("blocking"));
    }

    @Test
    public void reportAStoryFromHerListAndReportHer() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        mina.start(People.authorPage(mina, "a2004"), 2000);
        // Walks the story's more menu to its report item and on to the report form.
        for (String id : new String[]{"iv_more", "fr_feed_menu_tv_report", "btn_report"}) {
            assertTrue(id, mina.tap(id, 1000));
        }
        // Next stays disabled until a reason checkbox is ticked.
        assertFalse("Next waits for a reason", mina.find("btn_next").isEnabled());
        for (String id : new String[]{"cb_obscene", "btn_next"}) {
            assertTrue(id, mina.tap(id, 1000));
        }
        ((android.widget.EditText) mina.find("et_report_reason")).setText("scary");
        assertTrue(mina.tap("btn_report", 1500));
        // The sent message on screen is the only sign here that the server accepted the story
        // report.
        assertTrue("the server took the story report", mina.screen().contains("the report was sent."));

        People.closeAll(mina);
        mina.start(People.authorPage(mina, "a2004"), 2000);
        People.tapMenu(mina);
        // Because && short-circuits, a failed tap on tv_report ends the check without tapping
        // btn_report.
        assertTrue(mina.tap("tv_report", 1000) && mina.tap("btn_report", 1000));
        assertFalse(mina.find("btn_next").isEnabled());
        assertTrue(mina.tap("cb_inappropriate_nick", 1000) && mina.tap("btn_next", 1000));
        ((android.widget.EditText) mina.find("et_report_reason")).setText("rude name");
        assertTrue(mina.tap("btn_report", 1500));
        assertNull("the report dialog closes once the server took it", mina.find("et_report_reason"));
    }
}
