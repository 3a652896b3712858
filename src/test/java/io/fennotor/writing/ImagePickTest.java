package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.addActor;
import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;
import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.talk.media.TalkMediaActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Pictures from the phone's gallery (a PNG on the device, in the media store) picked in the app's own pickers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImagePickTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * Adds a picture to a chat story: the chat editor's photo button opens the gallery picker, the picture
     * is picked and confirmed, the picker uploads it, and the saved story's talks on the server hold it.
     */
    @Test
    public void pickImageIntoChatStory() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        Gallery.addPicture(d, "sea.png", 60, 80, 0xff3366cc);

        d.start(d.launcher(), 3000);
        assertTrue(d.tap("layout_main_bottom_tab_write", 1000));
        assertTrue(d.tap("fr_talk_select_chat", 2500));
        long storyId = d.top().getIntent().getLongExtra("io.fennotor.presentation.talk.storyIdStarterKey", -1);
        addActor(d, "Hana");
        tapRow(d, "rv_actors", 3);
        d.settle(300);
        d.tap("iv_media_picker", 500);
        assertTrue(d.tap("btn_pick_image", 2500));
        tapRow(d, "recyclerView", 0);
        d.settle(300);
        ((TitleBar) d.find("picker_title_bar")).getMTvRight().performClick();
        d.settle(4000);
        ((TitleBar) d.find("titleBar")).getMIvRight().performClick();
        d.settle(2500);

        // one image talk whose media is the uploaded 60 x 80 picture
        JsonObject talk = post("api/talk", "{\"storyId\":" + storyId + "}").getAsJsonArray("talkList").get(0).getAsJsonObject();
        JsonObject content = talk.getAsJsonObject("talkContent");
        assertEquals(2, talk.get("type").getAsInt());
        assertTrue(content.toString(), content.get("mediaPath").getAsString().startsWith("/files/story/"));
        assertEquals(80, content.get("height").getAsInt());
    }

    /** Write tab, image story: the picker with preview shows the phone's picture, also in its folder; picked, "Next" hands it to the image story editor. */
    @Test
    public void pickWithPreviewIntoImageStory() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        File picture = Gallery.addPicture(d, "hill.png", 90, 60, 0xff8844aa);

        d.start(d.launcher(), 3000);
        d.tap("fr_banner_dialog_close", 500);
        assertTrue(d.tap("layout_main_bottom_tab_write", 1000));
        assertTrue(d.tap("fr_talk_select_image", 3000));
        assertEquals("All images", ((TitleBar) d.find("titleBar")).getTitleText().toString());
        // the title opens the folder list; the picture's folder becomes the grid's
        ((TitleBar) d.find("titleBar")).getChildAt(1).performClick();
        d.settle(1000);
        tapRow(d, "recyclerView", 1);
        d.settle(1000);
        assertEquals(d.screen(), "Pictures", ((TitleBar) d.find("titleBar")).getTitleText().toString());
        assertTrue(d.screen(), d.tap("iv_pick", 1000));
        // the screen draws the preview (Robolectric draws nothing), which loads the picture into it
        View preview = ((ViewGroup) d.find("layout_preview")).getChildAt(0);
        preview.draw(new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)));
        d.settle(1000);
        View next = ((TitleBar) d.find("titleBar")).getMTvRight();
        assertTrue(d.screen(), next.isShown());
        next.performClick();
        d.settle(3000);

        // the image story editor shows the one picked picture, framed by the preview into a file of its own
        assertTrue(String.valueOf(d.top()), d.top() instanceof TalkMediaActivity);
        assertEquals(1, ((RecyclerView) d.find("fr_media_talk_recycler_view")).getAdapter().getItemCount());
        SelectInfoList handed = Parcels.unwrap(d.top().getIntent().getBundleExtra("key_data").getParcelable("key_select_infos"));
        assertEquals(picture.getPath(), handed.getSelectInfoList().get(0).getImageItem().getPath());
        assertTrue(new File(handed.getSelectInfoList().get(0).getTempFilePath()).length() > 0);
    }

    /** The gallery lists a picture whose file is gone: picked after another, it is refused, and the grid keeps both. */
    @Test
    public void aMissingPictureLeavesTheOthersListed() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        File picture = Gallery.addPicture(d, "a.png", 90, 60, 0xff8844aa);
        ContentValues gone = new ContentValues();
        gone.put(MediaStore.Images.Media.DATA, new File(picture.getParent(), "gone.png").getPath());
        gone.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        gone.put(MediaStore.Images.Media.SIZE, 100);
        d.app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gone);

        d.start(d.launcher(), 3000);
        d.tap("fr_banner_dialog_close", 500);
        assertTrue(d.tap("layout_main_bottom_tab_write", 1000));
        assertTrue(d.tap("fr_talk_select_image", 3000));
        RecyclerView grid = (RecyclerView) d.find("recycler_view");
        assertEquals(2, grid.getAdapter().getItemCount());
        for (int position = 0; position < 2; position++) {
            grid.getLayoutManager().findViewByPosition(position).findViewById(io.fennotor.R.id.iv_pick).performClick();
            d.settle(1000);
        }
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
