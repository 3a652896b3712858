package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.detail.DetailActivityStarter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * A published story edited and deleted from my page: its row opens the viewer, whose menu opens the details for a new
 * title; the row's story menu deletes it, and a delete from the details menu closes the details. And the one title rule
 * the code has: the media editor keeps its save off while the title is blank (the chat details screen has no such check).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StoryEditTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void retitleFromTheViewerMenuThenDeleteFromTheStoryMenu() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        // Mina's published "The Last Train" (5001): the viewer's menu has its details
        PublishStoryTest.openFromMyPage(d);
        PublishStoryTest.openMenu(d);
        assertTrue(d.tap("tv_detail", 3000));
        ((EditText) d.find("fragment_detail_et_title")).setText("The Very Last Train");
        d.tap("fragment_detail_btn_save", 3000);
        assertEquals("The Very Last Train", post("api/mystory/detail", "{\"storyId\":5001}").get("title").getAsString());

        d = new AppDriver();
        d.signIn("google:seed-mina");
        PublishStoryTest.openMyPage(d);
        assertTrue(d.screen().contains("#vh_my_story_tv_title \"The Very Last Train\""));
        assertTrue(d.tap("vh_my_story_tv_edit", 1500));
        assertTrue(d.tap("fr_story_menu_tv_delete", 1500));
        assertTrue(d.tap("btn_delete", 2500));
        assertEquals(0, post("api/library/list/my", "{}").getAsJsonArray("storyList").size());
        assertFalse(d.screen().contains("Last Train"));
    }

    @Test
    public void deleteFromTheDetailsMenuClosesTheDetails() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("line:seed-sora");
        // Sora's chat story "Ghost in the Dorm"
        Activity details = d.start(DetailActivityStarter.getIntent(d.app, 5004L, 0, false), 2000);
        ((TitleBar) d.find("fragment_detail_title_bar")).getMIvRight().performClick();
        d.settle(800);
        assertTrue(d.tap("tv_menu_delete", 1000));
        assertTrue(d.tap("btn_delete", 2500));
        assertTrue(details.isFinishing());
    }

    @Test
    public void mediaEditorKeepsSaveOffWhileTheTitleIsBlank() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        d.loadHome();
        MediaStoryTest.openImageEditor(d);

        EditText title = (EditText) d.find("fr_media_talk_et_title");
        title.setText("Leaf");
        d.settle(300);
        assertTrue(d.find("fr_talk_media_save").isEnabled());
        title.setText("   ");
        d.settle(300);
        assertFalse(d.find("fr_talk_media_save").isEnabled());
    }
}
