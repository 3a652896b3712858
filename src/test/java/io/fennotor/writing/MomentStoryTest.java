package io.fennotor.writing;

import static io.fennotor.writing.ChatStoryTest.post;
import static io.fennotor.writing.ChatStoryTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import io.fennotor.AppDriver;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;
import io.fennotor.presentation.talk.moment.TalkMomentFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowChoreographer;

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
        TalkMomentActivity momentEditor = (TalkMomentActivity) d.top();
        // the editor and its fragment work on one picker, the one kept in the activity's store
        TalkMomentFragment fragment = (TalkMomentFragment) momentEditor.getSupportFragmentManager().findFragmentByTag("talkMomentFragment");
        assertSame(momentEditor.imagePickerViewModel, fragment.getMultiImagePickerViewModel());
        assertTrue(d.tap("fr_talk_moment_open_text_editor", 800));
        ViewGroup editor = (ViewGroup) d.find("fr_talk_moment_text_editor");
        ((EditText) editor.getChildAt(0)).setText("Train at dawn");
        editor.getChildAt(1).performClick();
        d.settle(800);
        assertTrue(d.tap("fr_talk_moment_save", 5000));

        // one more moment of Mina's: the paper uploaded from the editor, with the text written on it
        JsonArray list = moments();
        assertEquals(before + 1, list.size());
        JsonObject posted = list.get(before).getAsJsonObject();
        String path = posted.getAsJsonArray("mediaInfoList").get(0).getAsJsonObject().get("mediaPath").getAsString();
        assertTrue(path, path.contains("dawn"));
        assertEquals(List.of("Train at dawn"), server.ApiServer.momentTexts(posted.get("momentId").getAsLong()));

        // the home's Following tab: her own "My moment" entry now opens her moments in the viewer
        assertTrue(d.tap("layout_main_bottom_tab_home", 1000));
        ((TabLayout) d.find("tab_layout")).getTabAt(0).select();
        d.settle(2000);
        ShadowChoreographer.setPaused(true);
        ((View) d.find("vh_feed_tag_moment_author_name").getParent()).performClick();
        d.settle(1500);
        assertTrue(d.top() instanceof MomentInfiniteActivity);
        assertEquals(before + 1, ((ViewPager2) d.find("fr_moment_author_viewpager")).getAdapter().getItemCount());
        // her own footer (tap for viewers and reactions), not the reaction footer shown to others
        String screen = d.screen();
        assertTrue(screen.contains("#my_author_layout") && !screen.contains("#other_author_layout"));

        // Jun opens her moments as the author search does: the viewer pages through both
        AppDriver jun = new AppDriver();
        new AuthorPreferences(jun.app).getSelectedAuthorSeq().set(server.ApiServer.firstAuthor(jun.signIn("kakao:seed-jun")));
        jun.loadHome();
        MomentInfiniteActivity.launch(new ContextWrapper(jun.app) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, 1002L, 2002L, "a2002", MomentListType.AUTHOR.getId(), "author_end", true);
        jun.settle(1500);
        assertEquals(before + 1, ((ViewPager2) jun.find("fr_moment_author_viewpager")).getAdapter().getItemCount());
    }

    private static JsonArray moments() throws Exception {
        return post("api/moment/author/moment", "{\"targetAuthorSeq\":2002}").getAsJsonArray("momentList");
    }
}
