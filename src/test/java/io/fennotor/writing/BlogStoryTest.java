package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.talk.TalkActivityStarter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Writes a blog story: a paragraph and a picture in the blog editor, then a title and publish in the details, with no board;
 * the viewer reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn natively as in the start command, where the picture's upload decodes it
public class BlogStoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void writeAndPublishBlogStory() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        long storyId = post("api/mystory/create", "{\"authorSeq\":2002}").get("storyId").getAsLong();
        d.start(TalkActivityStarter.getIntent(d.app, storyId, 1, true), 2000);

        EditText paragraph = (EditText) d.find("tv_content");
        paragraph.requestFocus();
        paragraph.setText("Rain on the roof all night.");
        d.settle(300);
        // a picture from the gallery goes in after the paragraph
        Gallery.addPicture(d, "roof.png", 70, 50, 0xff557799);
        assertTrue(d.tap("btn_pick_image", 2500));
        tapRow(d, "recyclerView", 0);
        d.settle(300);
        ((TitleBar) d.find("picker_title_bar")).getMTvRight().performClick();
        d.settle(4000);
        ((TitleBar) d.find("titleBar")).getMIvRight().performClick();
        d.settle(2500);

        // no board chosen: the new story's details save it all the same
        ((EditText) d.find("fragment_detail_et_title")).setText("Rain Diary");
        d.find("fragment_detail_cb_published").performClick();
        d.tap("fragment_detail_btn_save", 2500);

        JsonObject story = post("api/mystory/detail", "{\"storyId\":" + storyId + "}");
        assertEquals(1, story.get("style").getAsInt());
        assertEquals("Rain Diary", story.get("title").getAsString());
        assertEquals(2, story.get("talkCount").getAsInt());
        assertTrue(story.get("published").getAsBoolean());

        // the viewer shows the paragraph and the picture (the editor saves blog talks with actor 0)
        d.start(new Intent(Intent.ACTION_VIEW, Uri.parse("witapp://story/" + storyId)), 3000);
        String screen = d.screen();
        assertTrue(screen, screen.contains("\"Rain on the roof all night.\""));
        assertTrue(screen, screen.contains("#iv_image"));
    }
}
