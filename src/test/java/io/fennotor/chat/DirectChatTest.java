package io.fennotor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.UserMessage;

import io.fennotor.AppDriver;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.chatroom.adapter.ChatMessageAdapter;
import io.fennotor.presentation.chat.chatroom.adapter.MessageItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.ChatStore;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DirectChatTest {

    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /** Chat tab, "+", 1:1, the followed author Sora: Mina's message reaches the server, Sora's reply her screen; she leaves. */
    @Test
    public void directChatWithFollowedAuthor() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("google:seed-mina");
        String mina = server.ApiServer.chatUserId("seed-mina");
        String sora = server.ApiServer.chatUserId("seed-sora");
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        app.tapTitleRight("fr_chat_title_bar", 1000);
        app.tapText("Start a 1:1 chat", 3000);
        assertTrue(app.screen(), app.screen().contains("\"Sora\""));
        app.tap("vh_chat_following_tv_chat", 3000);

        // An empty message is not sent.
        app.tap("layout_chat_base_send", 1000);
        List<ChatStore.ChannelRec> rooms = ChatStore.get().myChannels(mina, true, false, List.of(sora));
        assertTrue(rooms.isEmpty() || ChatStore.get().lastMessage(rooms.get(0).url, mina) == null);

        ((EditText) app.find("layout_chat_base_message")).setText("Hi Sora, loved Autumn Walk");
        app.tap("layout_chat_base_send", 2000);
        String url = ChatStore.get().myChannels(mina, true, false, List.of(sora)).get(0).url;
        ChatStore.MessageRec sent = ChatStore.get().lastMessage(url, mina);
        assertEquals(mina + ": Hi Sora, loved Autumn Walk", sent.senderId + ": " + sent.message);

        ChatStore.get().sendUserMessage(url, sora, "Thank you! More photos soon", "", "", null);
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("\"Thank you! More photos soon\""));

        // A closed room reads no more: Sora's next two messages count as unread in Mina's list.
        app.tap("fr_direct_chat_toolbar_back", 2000);
        // Back on the 1:1 start screen, a search that finds no one says so.
        EditText search = (EditText) app.find("fr_chat_following_et_search");
        search.setText("Nobody");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        app.settle(2000);
        assertEquals("No one you follow matches your search.", app.textOf("fr_chat_following_tv_empty_search_user_list"));
        app.top().onBackPressed();
        ChatStore.get().sendUserMessage(url, sora, "Here is one", "", "", null);
        ChatStore.get().sendUserMessage(url, sora, "And another", "", "", null);
        app.settle(1500);
        assertEquals("2", app.textOf("vh_group_chat_tv_unread_message_count"));
        app.tapText("And another", 3000);

        // Leaving from the room's side panel takes Mina out of the channel and closes the room.
        app.tap("fr_direct_chat_toolbar_menu", 1000);
        app.tap("fr_direct_chat_navigation_leave_layout", 1000);
        app.tap("fr_alert_dialog_confirm", 2000);
        assertNull(ChatStore.get().member(url, mina));
        assertFalse(String.valueOf(app.top()), app.top() instanceof ChatBaseActivity);
    }

    /** A room with more than a page of messages: scrolled up to its oldest rows, the room pages in the earlier ones, each once. */
    @Test
    public void scrollingUpPagesInOlderMessages() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("kakao:seed-jun");
        String jun = server.ApiServer.chatUserId("seed-jun");
        String sora = server.ApiServer.chatUserId("seed-sora");
        String url = ChatStore.get().createChannel(sora, List.of(jun), List.of(), false, true, "", "", "", "", null).url;
        for (int i = 1; i <= 80; i++) ChatStore.get().sendUserMessage(url, sora, "Note " + i, "", "", null);
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        app.tapText("Note 80", 3000);

        RecyclerView list = (RecyclerView) app.find("layout_chat_base_recycler_view");
        ChatMessageAdapter adapter = (ChatMessageAdapter) list.getAdapter();
        list.smoothScrollToPosition(adapter.getItemCount() - 1);
        app.settle(3000);
        List<String> texts = new ArrayList<>();
        for (MessageItem item : adapter.getCurrentList()) {
            texts.add(((UserMessage) item.getBaseMessage()).getMessage());
        }
        assertEquals(80, texts.size());
        assertEquals(80, new HashSet<>(texts).size());
        assertEquals("Note 1", texts.get(texts.size() - 1));
    }

    /** A voice message on screen, then a rotation: only the rebuilt row still listens for other rows starting to play. */
    @Test
    public void voiceRowsOfARotatedRoomStopListening() throws Exception {
        ChatDriver app = roomWithJunsMessage("voice", "{\"mediaPath\":\"voice/1.m4a\",\"playTime\":3.0}", "audio");
        assertTrue(app.screen(), app.screen().contains("viewholder_chat_voice_other_play_time"));

        app.activities.get(app.activities.size() - 1).recreate();
        app.settle(2000);
        assertTrue(app.screen(), app.screen().contains("viewholder_chat_voice_other_play_time"));
        ChatRoomViewModel room = new ViewModelProvider((ViewModelStoreOwner) app.top()).get(ChatRoomViewModel.class);
        java.lang.reflect.Field real = g.a.m0.PublishSubject.class.getDeclaredField("real");
        java.lang.reflect.Field subscribers = io.reactivex.subjects.PublishSubject.class.getDeclaredField("subscribers");
        real.setAccessible(true);
        subscribers.setAccessible(true);
        assertEquals(1, ((Object[]) ((AtomicReference<?>) subscribers.get(real.get(room.getProgressSubject()))).get()).length);
    }

    /** A message of a type this version has no row for, from the other member, shows its text. */
    @Test
    public void anUnknownTypeMessageFromTheOtherMemberShowsItsText() throws Exception {
        ChatDriver app = roomWithJunsMessage("A sticker for you", "", "sticker");
        assertEquals("A sticker for you", app.textOf("viewholder_chat_unknown_message_other_sent_message"));
    }

    /** A push's chat link that names only Mina herself, no room: its popup button opens no room and does not crash. */
    @Test
    public void aChatLinkWithoutItsRoomOpensNoRoom() throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("google:seed-mina");
        app.start(app.launcher(), 3000);
        io.fennotor.presentation.push.PushPopupActivity.start(app.top(), new com.google.gson.Gson().fromJson("{\"aps\":{\"alert\":\"New message\"},"
                + "\"meta_info\":{\"title\":\"Chat\",\"scheme\":\"witapp://chat?recipientId=" + server.ApiServer.chatUserId("seed-mina") + "\"}}",
                io.fennotor.fcm.PushData.class));
        app.settle(1000);
        assertTrue(app.tap("activity_push_popup_show_button", 2000));
        assertFalse(app.screen(), app.activities.stream().anyMatch(c -> c.get() instanceof ChatBaseActivity));
    }

    /** Sora, signed in, opens a new 1:1 room from the chat tab, where one message of Jun's waits. */
    private static ChatDriver roomWithJunsMessage(String message, String data, String customType) throws Exception {
        ChatDriver app = new ChatDriver();
        app.signInVerified("line:seed-sora");
        String sora = server.ApiServer.chatUserId("seed-sora");
        String jun = server.ApiServer.chatUserId("seed-jun");
        String url = ChatStore.get().createChannel(jun, List.of(sora), List.of(), false, true, "", "", "", "", null).url;
        ChatStore.get().sendUserMessage(url, jun, message, data, customType, null);
        app.start(app.launcher(), 3000);
        app.tap("fr_banner_dialog_close", 500);
        app.tap("layout_main_bottom_tab_chat", 2000);
        app.tapText("Jun", 3000);
        return app;
    }
}
