/*
 * Signs in as Mina, opens the details screen for story 5001 directly through its starter intent,
 * opens the title bar's right-hand menu and taps share, then waits for the next activity the app
 * starts and checks that it is a chooser wrapping the story's send intent.
 */
package io.fennotor.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.detail.DetailActivityStarter;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Shares a published story from its details menu: the system share sheet gets the story's link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareStoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void shareFromDetailsMenu() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        // Mina's published chat story "The Last Train"
        d.start(DetailActivityStarter.getIntent(d.app, 5001L, 0, false), 2000);
        ((TitleBar) d.find("fragment_detail_title_bar")).getMIvRight().performClick();
        d.settle(800);
        // No wait is given here; the loop below does the waiting.
        d.tap("tv_menu_share", 0);

        Intent chooser = null;
        // Polls up to 200 rounds of 25 ms, about 5 s in all, and stops at the first started
        // activity. Each round advances the paused main looper and also sleeps in real time, so
        // work on other threads can post back.
        for (int i = 0; i < 200 && chooser == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
            chooser = shadowOf(d.app).getNextStartedActivity();
        }
        assertNotNull("no share sheet", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("The Last Train", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is passed as the failure message, so a failing run shows the link it got.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("5001"));
    }
}
