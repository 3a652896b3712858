package io.fennotor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import io.fennotor.AppDriver;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Error paths: the server's error message reaches the user; an expired session is renewed, not shown. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ErrorsTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private static Intent viewer(AppDriver driver, long storyId, int style) {
        return new Intent(driver.app, TalkViewerActivity.class)
                .putExtra("io.fennotor.presentation.viewer.storyIdStarterKey", storyId)
                .putExtra("io.fennotor.presentation.viewer.storyStyleStarterKey", style);
    }

    /** The text of the last toast (the app's toasts carry it in their own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(io.fennotor.R.id.tv_text)).getText().toString();
    }

    @Test
    public void commentsOfAStoryTheServerRefusesShowTheServersMessage() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-jun");
        // 5005 is Mina's unpublished draft: the server answers 606 "This story is not public."
        driver.start(CommentActivity.getIntent(driver.app, 5005L, 0L, false, null), 2500);
        assertEquals("This story is not public.", toast());
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheScreenLoads() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-jun");
        server.ApiServer.expireSessions();
        driver.start(viewer(driver, 5001L, 0), 2500);
        assertTrue(driver.screen(), driver.screen().contains("\"The Last Train\""));
    }
}
