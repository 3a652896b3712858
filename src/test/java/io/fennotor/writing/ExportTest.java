/*
 * Exports story 5001 through its details screen: the pass-through encoder is registered first,
 * then the title bar menu opens the export screen, the landscape size is chosen, and export
 * starts. The test polls the progress text until it reports a saved file, then checks that the
 * file is not empty and that the encoder was configured at 1280 x 720. The WebView shadow from the
 * class's Config stands in for the story page during export.
 */
package io.fennotor.writing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.detail.DetailActivityStarter;
import io.fennotor.presentation.export.maker.ExportSize;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Exports a published story from its details menu as a landscape video: the file is written at that size. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = StoryPageWebView.class)
public class ExportTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void exportLandscapeVideo() throws Exception {
        // Must come before the export starts, because the final assertions read the format the
        // encoder was configured with.
        PassThroughEncoder.register();
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        d.loadHome();
        // Mina's published chat story "The Last Train"
        d.start(DetailActivityStarter.getIntent(d.app, 5001L, 0, false), 2000);
        ((TitleBar) d.find("fragment_detail_title_bar")).getMIvRight().performClick();
        d.settle(800);
        d.tap("tv_menu_export", 2000);

        RadioGroup sizes = (RadioGroup) d.find("rg_export_size");
        for (int i = 0; i < sizes.getChildCount(); i++) {
            // Buttons are matched by the identity of their tag against the enum constant; if none
            // matches, nothing is checked and the default size stays.
            if (sizes.getChildAt(i).getTag() == ExportSize.LANDSCAPE) {
                ((RadioButton) sizes.getChildAt(i)).setChecked(true);
            }
        }
        // No settle here, so the polling loop below alone decides how long the export runs.
        d.tap("tv_export_make", 0);
        TextView progress = (TextView) d.find("tv_progress");
        // At most 60 rounds of 500 ms, 30 s of looper time, stopping early once the text starts
        // with "Saved: ".
        for (int i = 0; i < 60 && !progress.getText().toString().startsWith("Saved: "); i++) {
            d.settle(500);
        }
        String shown = progress.getText().toString();
        // The path follows the prefix; the shown text is the failure message, so a stuck progress
        // line appears in the report.
        assertTrue(shown, shown.startsWith("Saved: ") && new File(shown.substring("Saved: ".length())).length() > 0);
        assertEquals(1280, PassThroughEncoder.configured.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(720, PassThroughEncoder.configured.getInteger(MediaFormat.KEY_HEIGHT));
    }
}
