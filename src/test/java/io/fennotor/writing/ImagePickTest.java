package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.addActor;
import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Adds a picture from the phone to a chat story: a PNG on the device is in the media store, the chat
 * editor's photo button opens the gallery picker, the picture is picked and confirmed, the picker
 * uploads it, and the saved story's talks on the server hold the uploaded picture.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImagePickTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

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
}
