package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * A moment from the write tab: the moment entry opens the gallery picker without preview, the picked
 * picture opens the moment editor, a text is written on it, and saving uploads the decorated paper
 * and posts it to the author's moments on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentStoryTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void postMomentFromWriteTab() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        Gallery.addPicture(d, "dawn.png", 90, 160, 0xff3366cc);
        int before = moments().size();

        d.start(d.launcher(), 3000);
        assertTrue(d.tap("layout_main_bottom_tab_write", 1000));
        assertTrue(d.tap("fr_talk_select_moment", 2500));
        tapRow(d, "recyclerView", 0);
        d.settle(300);
        ((TitleBar) d.find("picker_title_bar")).getMTvRight().performClick();
        d.settle(2000);
        assertTrue(d.top() instanceof TalkMomentActivity);
        assertTrue(d.tap("fr_talk_moment_open_text_editor", 800));
        ViewGroup editor = (ViewGroup) d.find("fr_talk_moment_text_editor");
        ((EditText) editor.getChildAt(0)).setText("Train at dawn");
        editor.getChildAt(1).performClick();
        d.settle(800);
        assertTrue(d.tap("fr_talk_moment_save", 5000));

        // one more moment of Mina's: the picture uploaded from the editor's paper, with the white text drawn on it
        JsonArray list = moments();
        assertEquals(before + 1, list.size());
        String path = list.get(before).getAsJsonObject().getAsJsonArray("mediaInfoList").get(0).getAsJsonObject()
                .get("mediaPath").getAsString();
        BufferedImage paper = ImageIO.read(new URL(server.ApiServer.baseUrl() + "/static" + path));
        int white = 0;
        for (int x = 0; x < paper.getWidth(); x++) {
            for (int y = 0; y < paper.getHeight(); y++) {
                white += paper.getRGB(x, y) == 0xffffffff ? 1 : 0;
            }
        }
        assertTrue(path, path.contains("dawn") && white > 20);
    }

    private static JsonArray moments() throws Exception {
        return post("api/moment/author/moment", "{\"targetAuthorSeq\":2002}").getAsJsonArray("momentList");
    }
}
