package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import io.fennotor.AppDriver;
import io.fennotor.data.story.StoryType;
import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.imagepicker.withpreview.TrimmerActivity;
import io.fennotor.presentation.talk.media.TalkMediaActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * Trims a video as the picker's video row does (TrimmerActivity.start with the clip's path), in a picker opened after a post: the
 * trimmer plays the 8 s clip, "Done" cuts it into a new MP4 and the image/video editor opens with the
 * trimmed clip as a video story. The device's extractor, player and frame decoder are Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TrimVideoTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void trimmedClipOpensInMediaEditor() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        d.start(d.launcher(), 3000);
        // after a post (an image story saved), the write tab's picker opens a new picker stack for the trimmer
        MediaStoryTest.openImageEditor(d);
        ((EditText) d.find("fr_media_talk_et_title")).setText("Leaf");
        d.tap("fr_media_talk_board_layout", 500);
        tapRow(d, "layout_board_sheet_rv", 0);
        assertTrue(d.tap("fr_talk_media_save", 4000));
        Gallery.addPicture(d, "hill.png", 90, 60, 0xff8844aa);
        d.tap("layout_main_bottom_tab_write", 1000);
        assertTrue(d.tap("fr_talk_select_image", 3000));
        File clip = new File(d.app.getExternalFilesDir("Movies"), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64 * 1024]);
        }
        // the clip holds one video track of 48 KB of samples
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(d.app, Uri.parse(clip.getPath()), null),
                MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[48 * 1024]);
        // the trimmer names its output by the clock: a first frame for each name of the next 20 s
        String trimmed = d.app.getExternalCacheDir().getPath() + File.separator + "trimmed_";
        Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        long now = System.currentTimeMillis();
        for (long t = now; t < now + 20000; t++) {
            ShadowMediaMetadataRetriever.addFrame(trimmed + t + ".mp4", 0, frame);
        }

        TrimmerActivity.start(new ContextWrapper(d.app) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, clip.getPath());
        d.settle(1500);
        ViewGroup trimmer = (ViewGroup) d.find("activity_trimmer");
        VideoView video = (VideoView) ((ViewGroup) trimmer.getChildAt(0)).getChildAt(0);
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getDuration() {
                return 8000;
            }
        });
        d.settle(300);
        assertTrue(d.screen().contains("\"0:00 - 0:08 (0:08)\""));
        trimmer.getChildAt(3).performClick();
        d.settle(3000);

        assertTrue(d.top() instanceof TalkMediaActivity);
        Bundle data = d.top().getIntent().getBundleExtra("key_data");
        assertEquals(StoryType.VIDEO.getValue(), data.getInt("key_type"));
        SelectInfoList picked = Parcels.unwrap(data.getParcelable("key_select_infos"));
        File cut = new File(picked.getSelectInfoList().get(0).getImageItem().getPath());
        assertTrue(cut.getPath(), cut.getName().startsWith("trimmed_") && cut.length() == 48 * 1024);
    }
}
