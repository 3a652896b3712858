/*
 * Writes an image story without the picker: openImageEditor saves a 60 x 80 PNG in the cache,
 * wraps it as one selected picture, and starts the media editor for a new story through a context
 * that adds the new-task flag. The test then fills the title and description, picks the first
 * board in the board sheet, and saves. Finally it reads story 5006 from the server and checks its
 * style, its published flag and a non-empty cover path.
 */
package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;
import io.fennotor.data.story.StoryType;
import io.fennotor.imagepicker.ImageItem;
import io.fennotor.imagepicker.SelectInfo;
import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.presentation.talk.media.TalkMediaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Writes an image story: the media editor gets one picked picture (as the picker with preview
 * hands it over), a title, a description and a board, and publishes; the server stores the story
 * with the uploaded picture.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MediaStoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void writeAndPublishImageStory() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        d.start(d.launcher(), 3000); // the home screen loads the user's authors

        // The editor must be open before the fields below can be found.
        openImageEditor(d);

        ((EditText) d.find("fr_media_talk_et_title")).setText("Green Leaf");
        ((EditText) d.find("fr_media_talk_et_content")).setText("Found it on the path.");
        d.tap("fr_media_talk_board_layout", 500);
        // Row 0 is the first board in the sheet; in ChatStoryTest the first row gives the board
        // "Free".
        tapRow(d, "layout_board_sheet_rv", 0);
        d.settle(300);
        // The 4000 ms settle leaves time for the picture upload and the save before the server is
        // queried.
        d.tap("fr_talk_media_save", 4000);

        // The editor was started with story id -1 and the test never reads the new id, so it
        // queries 5006, the id it expects the save to produce.
        JsonObject story = post("api/mystory/detail", "{\"storyId\":5006}");
        assertEquals(StoryType.IMAGE.getValue(), story.get("style").getAsInt());
        assertTrue(story.get("published").getAsBoolean());
        // A non-empty cover path shows that the uploaded picture reached the story; the whole
        // story JSON is the failure message.
        assertTrue(story.toString(), story.get("coverPath").getAsString().length() > 0);
    }

    /** Opens the media editor on one picked picture, as the picker with preview hands it over. */
    static void openImageEditor(AppDriver d) throws Exception {
        // The PNG is fully written and closed before its path is handed over, so the editor reads
        // a complete file.
        File picture = new File(d.app.getCacheDir(), "leaf.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff44aa55);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The same path serves as the item's path and as the last argument of SelectInfo.
        SelectInfo picked = new SelectInfo(new ImageItem(picture.getPath(), "leaf.png", 1L, "image/png", 0), true, picture.getPath());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and
        // Android throws without it; this wrapper adds the flag to each start.
        Context outside = new ContextWrapper(d.app) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
        // List.of is immutable, so it is copied into an ArrayList before it goes into the
        // SelectInfoList.
        TalkMediaActivity.startForCreation(outside, -1L, new SelectInfoList(new ArrayList<>(List.of(picked))), StoryType.IMAGE.getValue(), true);
        // Gives the editor time to open and load the picture before the test looks up its fields.
        d.settle(2500);
    }
}
