/*
 * Drives the settings screens under Robolectric with the main looper paused. Each test signs in
 * through People.signedIn under its own account key, so server-side changes stay with that
 * account. A test opens screens with driver.start or taps and lets queued work run with settle. It
 * then checks either the widgets or what the app reads back after every screen is closed and home
 * is loaded again. The rename and bio tests reach the profile editor from a settings screen opened
 * first, and the delete and logout tests both end in atTheLoginScreenOnce.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import io.fennotor.AppDriver;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.authorediting.AuthorEditingActivityStarter;
import io.fennotor.presentation.settings.SettingsSwitchItemView;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountActivity;
import io.fennotor.presentation.settings.push.PushNotificationsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Settings screens: renaming the pen name on the profile editor (a taken name is refused), a push
 * switch kept on the server, deleting an account of its own, and logging out, both of which end at the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsJobsTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of this class, ahead of every sign-in.
        AppDriver.startServer();
    }

    /** Renames the current author on the profile editor; returns the name the server then sends. */
    private static String rename(AppDriver driver, String name) throws Exception {
        // The repository comes from the app's provider, so the name returned at the end is the one
        // the app itself holds.
        io.fennotor.data.author.AuthorRepository authors = driver.provided("authorRepositoryProvider");
        // A settings screen is started first so that driver.top() has an activity to launch the
        // editor from; the author sequence is the first value the repository emits.
        driver.start(new Intent(driver.app, PushNotificationsActivity.class), 500);
        AuthorEditingActivityStarter.start(driver.top(), authors.observeCurrentAuthor().blockingFirst().getAuthorSeq());
        driver.settle(2000);
        ((EditText) driver.find("et_name")).setText(name);
        // Confirm gets two seconds for the save to reach the server before the screens are closed.
        driver.tap("btn_confirm", 2000);
        // Closing every screen and loading home again means the final name is read after a fresh
        // load, not from the editor.
        People.closeAll(driver);
        driver.loadHome();
        return authors.observeCurrentAuthor().blockingFirst().getAuthorName();
    }

    @Test
    public void renameThePenNameATakenNameIsRefused() throws Exception {
        AppDriver driver = People.signedIn("google:people-rename");
        // First rename: the name is free, so the server sends it back as the new name.
        assertEquals("Night Owl", rename(driver, "Night Owl"));
        // Second rename to a name another seeded account holds: the server keeps the old name, so
        // Night Owl comes back again.
        assertEquals("Night Owl", rename(driver, "Sora"));
        // The nickname settings screen is opened afterwards, and its label is looked for in quotes
        // in the dumped screen text.
        driver.start(new Intent(driver.app, io.fennotor.presentation.settings.SettingsNicknameActivity.class), 2000);
        assertTrue("the add row has its label", driver.screen().contains("\"Add pen name\""));
    }

    @Test
    public void aPushSwitchIsStoredOnTheServer() throws Exception {
        // A new account with every push on and no e-mail: loaded settings with the not-loaded values.
        AppDriver driver = People.signedIn("google:people-push");
        driver.start(new Intent(driver.app, PushNotificationsActivity.class), 2000);
        // The like switch starts on, as loaded for the new account.
        SettingsSwitchItemView likes = (SettingsSwitchItemView) driver.find("item_like_push");
        assertTrue(likes.getSwitch().isChecked());
        // The click goes to the item view; settle gives the change time to be sent.
        likes.performClick();
        driver.settle(1500);
        People.closeAll(driver);
        // After closing all screens, the reopened screen loads its switches again, so an off like
        // switch shows the change was stored.
        driver.start(new Intent(driver.app, PushNotificationsActivity.class), 2000);
        assertFalse(((SettingsSwitchItemView) driver.find("item_like_push")).getSwitch().isChecked());
        // The comment switch stays on: only the tapped switch changed.
        assertTrue(((SettingsSwitchItemView) driver.find("item_comment_push")).getSwitch().isChecked());
    }

    @Test
    public void aBreakTypedIntoAFullBioIsTakenBackAlone() throws Exception {
        AppDriver driver = People.signedIn("google:people-bio");
        io.fennotor.data.author.AuthorRepository authors = driver.provided("authorRepositoryProvider");
        driver.start(new Intent(driver.app, PushNotificationsActivity.class), 500);
        AuthorEditingActivityStarter.start(driver.top(), authors.observeCurrentAuthor().blockingFirst().getAuthorSeq());
        driver.settle(2000);
        EditText bio = (EditText) driver.find("et_bio");
        // Five lines fill the bio. "one" takes indexes 0 to 2, so inserting a break at index 3
        // would give a sixth line; the editor takes it back and the text stays as set.
        bio.setText("one\ntwo\nthree\nfour\nfive");
        bio.getText().insert(3, "\n");
        driver.settle(300);
        assertEquals("one\ntwo\nthree\nfour\nfive", bio.getText().toString());
    }

    @Test
    public void deleteTheAccountEndsAtTheLoginScreen() throws Exception {
        AppDriver driver = People.signedIn("google:people-leave");
        // The user sequence is read before deletion, to compare with the one a second sign-in
        // under the same key returns.
        long userSeq = new io.fennotor.data.user.LoginPrefs(driver.app).userSeq().get();
        driver.start(new Intent(driver.app, DeleteAccountActivity.class), 2000);
        // Exactly one author nickname row is listed for this account.
        assertTrue(People.texts(driver, "vh_delete_account_author_nickname").size() == 1);
        assertTrue(driver.tap("fr_delete_account_confirm", 1000));
        // The confirm button alone does not delete: an alert must open and its confirm must be
        // tapped.
        assertTrue("deleting asks first", driver.tap("fr_alert_dialog_confirm", 3000));
        atTheLoginScreenOnce(driver);
        // A new sign-in under the same key gets a different user sequence, so the old account no
        // longer exists on the server.
        assertNotEquals("the server removed the account", userSeq, driver.signIn("google:people-leave"));
    }

    /** The login screen is in front and was started once. */
    private static void atTheLoginScreenOnce(AppDriver driver) {
        // The top activity's string is the failure message, naming the screen that is in front
        // instead.
        assertTrue(String.valueOf(driver.top()), driver.top() instanceof LaunchActivity);
        // Counts tracked activities that are a LaunchActivity and not destroyed; a second live one
        // fails this check.
        assertEquals("the login screen starts once", 1, driver.activities.stream()
                .filter(c -> c.get() instanceof LaunchActivity && !c.get().isDestroyed()).count());
    }

    @Test
    public void settingsHomeHidesTheEndedLogoEventAndLogsOut() throws Exception {
        // The admin's override to the event's region "KR" reaches the server: only the end date hides the event row.
        AppDriver driver = People.signedIn("google:people-logout");
        // The admin screen's locale and region fields are set and saved before the app is started
        // again from its launcher.
        driver.start(new Intent(driver.app, io.fennotor.presentation.settings.admin.LocaleRegionSelectActivity.class), 1500);
        ((EditText) driver.find("locale_edit_text")).setText("ko_KR");
        ((EditText) driver.find("region_edit_text")).setText("KR");
        assertTrue(driver.tap("tv_save", 1000));
        People.closeAll(driver);
        driver.start(driver.launcher(), 3000);
        // After the relaunch the user repository reads the country back as KR.
        assertEquals("KR", ((io.fennotor.data.user.UserRepository) driver.provided("userRepositoryProvider")).getCountry());
        assertTrue(driver.tap("layout_main_bottom_tab_my_page", 2000));
        assertTrue("settings open from the my page", driver.tap("fr_my_story_iv_settings", 2000));
        assertEquals("Settings", ((io.fennotor.presentation.common.widget.TitleBar) driver.find("titleBar")).getTitleText().toString());
        assertTrue(driver.find("item_logout") != null);
        // find gives null here, meaning no logo event row is in the settings list.
        assertTrue("the logo event ended on its date", driver.find("item_logo_event") == null);
        assertTrue(driver.tap("item_logout", 1000));
        // Logout also asks first, through a confirm dialog.
        assertTrue(driver.tap("fr_confirm_dialog_ok", 3000));
        atTheLoginScreenOnce(driver);
    }
}
