/*
 * Each test opens a new chat draft: openNewChatStory signs in the seeded user, creates an empty
 * story through the API under author 2002, and starts the talk editor on its id. One test presses
 * the title bar's right button with no lines and reads the toast. The other adds an actor with a
 * long name, sends a line as that actor, saves, and reads the actor list back from the server.
 */
package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.addActor;
import static io.fennotor.writing.ChatStoryTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;

import io.fennotor.AppDriver;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.talk.TalkActivity;
import io.fennotor.presentation.talk.TalkActivityStarter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The chat editor's refusals: an empty story is not saved, and actor names keep 20 characters. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatEditorRulesTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /**
     * Set by openNewChatStory so a test can query the same draft on the server; JUnit makes a new
     * instance for each test, so tests never share it.
     */
    private long storyId;

    private AppDriver openNewChatStory() throws Exception {
        AppDriver d = new AppDriver();
        d.signIn("google:seed-mina");
        storyId = post("api/mystory/create", "{\"authorSeq\":2002}").get("storyId").getAsLong();
        d.start(TalkActivityStarter.getIntent(d.app, storyId, 0, true), 2000);
        return d;
    }

    @Test
    public void storyWithoutLinesIsNotSaved() throws Exception {
        AppDriver d = openNewChatStory();
        ((TitleBar) d.find("titleBar")).getMIvRight().performClick();
        d.settle(1000);
        // The app's toast uses a custom view, so the message is read from its tv_text child rather
        // than from the toast's plain text.
        android.view.View toast = ShadowToast.getLatestToast().getView();
        assertEquals("Write at least one line first.", ((android.widget.TextView) toast.findViewById(io.fennotor.R.id.tv_text)).getText().toString());
        // Still on TalkActivity means the refusal kept the editor open instead of moving on to the
        // details.
        assertTrue(d.top() instanceof TalkActivity);
    }

    @Test
    public void actorNameIsCutAtTwentyCharacters() throws Exception {
        AppDriver d = openNewChatStory();
        // 25 letters, a to y; the server should hold only the first 20, a to t.
        addActor(d, "Abcdefghijklmnopqrstuvwxy");
        // Position 3 is where ChatStoryTest also speaks as the first actor it adds.
        ChatStoryTest.say(d, 3, "Hi");
        ((TitleBar) d.find("titleBar")).getMIvRight().performClick();
        d.settle(2000);
        JsonArray actors = post("api/mystory/detail", "{\"storyId\":" + storyId + "}").getAsJsonArray("actorList");
        // Index 1 is the first added actor; in ChatStoryTest the second added actor is at index 2.
        assertEquals("Abcdefghijklmnopqrst", actors.get(1).getAsJsonObject().get("actorName").getAsString());
    }
}
