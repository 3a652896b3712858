package io.fennotor.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import io.fennotor.AppDriver;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;

import java.util.ArrayList;
import java.util.List;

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

    /** The texts of the toasts shown (the app's toasts carry them in their own view). */
    static List<String> toasts(AppDriver driver) {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(driver.app).getShownToasts()) {
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(io.fennotor.R.id.tv_text);
            texts.add(text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString());
        }
        return texts;
    }

    @Test
    public void commentsOfAStoryTheServerRefusesShowTheServersMessage() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-jun");
        // 5005 is Mina's unpublished draft: the server answers 606 "This story is not public."
        driver.start(CommentActivity.getIntent(driver.app, 5005L, 0L, false, null), 2500);
        assertTrue(toasts(driver).toString(), toasts(driver).contains("This story is not public."));
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheScreenLoads() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn("google:seed-jun");
        server.ApiServer.expireSessions();
        // Sora's chat story: other tests retitle and delete Mina's seeded ones on the same server
        driver.start(viewer(driver, 5004L, 0), 2500);
        assertTrue(driver.screen(), driver.screen().contains("\"Ghost in the Dorm\""));
    }
}
