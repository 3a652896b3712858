package io.fennotor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.writing.Gallery;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.ChatStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatPictureTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Mina picks a picture from her phone in "Night readers"; the room holds it as an image message. */
    @Test
    public void sendPictureInGroupRoom() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("google:seed-mina");
        Gallery.addPicture(app, "lake.png", 90, 120, 0xff2e7d32);
        ChatStore.MessageRec sent = sendFirstPicture(app);

        // the room holds an image message with the uploaded 90 x 120 picture, and Mina sees it in the room
        assertEquals("image", sent.customType);
        JsonObject image = JsonParser.parseString(sent.data).getAsJsonObject();
        assertTrue(sent.data, image.get("mediaPath").getAsString().startsWith("/files/chat/"));
        assertEquals(120, image.get("height").getAsInt());
        assertNotNull(app.screen(), app.find("viewholder_chat_image_me_image"));
    }

    /** On a Turkish phone Mina sends a downloaded GIF, PARTY.GIF, in "Night readers"; the room holds it as an image message. */
    @Test
    public void sendGifNamedInCapitalsOnTurkishPhone() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            ChatDriver app = new ChatDriver();
            app.signInVerified("google:seed-mina");
            File gif = Gallery.addPicture(app, "PARTY.GIF", 1, 1, 0);
            Files.write(gif.toPath(), new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, -1, -1, -1, 0, 0, 0,
                    0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b});
            ChatStore.MessageRec sent = sendFirstPicture(app);
            assertEquals(app.screen(), "image", sent == null ? null : sent.customType);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Jun joins "Night readers" and writes, so the room is on Mina's chat list; she sends the gallery's first picture there. */
    private static ChatStore.MessageRec sendFirstPicture(ChatDriver app) throws Exception {
        String mina = server.ApiServer.chatUserId("seed-mina");
        ChatStore.ChannelRec room = ChatStore.get().myChannels(mina, true, false, null).stream()
                .filter(c -> c.name.equals("Night readers")).findFirst().orElseThrow();
        String jun = server.ApiServer.chatUserId("seed-jun");
        ChatStore.get().join(room.url, jun, null);
        ChatStore.get().sendUserMessage(room.url, jun, "Any photos from the lake?", "", "", null);
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        assertTrue(app.screen(), app.tapText("Night readers", 3000));
        assertTrue(app.screen(), app.tap("layout_chat_base_upload", 500));
        assertTrue(app.tap("layout_chat_base_pick_image", 2500));
        RecyclerView grid = (RecyclerView) app.find("recyclerView");
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle(300);
        ((TitleBar) app.find("picker_title_bar")).getMTvRight().performClick();
        app.settle(5000);
        return ChatStore.get().lastMessage(room.url, mina);
    }
}
