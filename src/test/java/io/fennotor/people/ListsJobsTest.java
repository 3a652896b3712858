/*
 * Covers the follower, following and like lists and the notification list. Each test signs in a
 * seeded user, opens a screen, and checks names or counts against data on the test server. Screens
 * are left with finish and settle so the screens below refresh. Rows are found by the text of
 * their views, which means only rows currently laid out can be checked.
 */
package io.fennotor.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.AppDriver;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.userlist.like.LikeUserListActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The people lists (an author's followers and followings from her page's counts, a story's likes)
 * and the notification list (open what a row is about, delete a row), each showing what the
 * server replacement holds.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListsJobsTest {

    /**
     * Runs once before any test here, so the tests share the seeded server.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void followersFollowingAndLikesListTheServersPeople() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        mina.start(People.authorPage(mina, "a2002"), 2000);
        assertTrue(mina.tap("ctv_followerCount", 2000));
        List<String> followers = People.texts(mina, "tv_name");
        // containsAll, not equality, lets the list hold more followers than these three.
        assertTrue(followers.toString(), followers.containsAll(List.of("Editors", "Sora", "Jun")));

        People.closeAll(mina);
        mina.start(People.authorPage(mina, "a2002"), 2000);
        assertTrue(mina.tap("ctv_followingCount", 2000));
        assertTrue(People.texts(mina, "tv_name").contains("Sora"));

        // The likes list is started from whichever screen is on top, for story 5001.
        LikeUserListActivity.start(mina.top(), 5001L);
        mina.settle(2000);
        List<String> likes = People.texts(mina, "tv_name");
        assertTrue(likes.toString(), likes.containsAll(List.of("Jun", "Sora")));
    }

    @Test
    public void aFollowFromAListShowsInItsRowAndHerCount() throws Exception {
        AppDriver fan = People.signedIn("google:people-fan");
        fan.start(fan.launcher(), 3000);
        assertTrue(fan.tap("layout_main_bottom_tab_my_page", 2000));
        // The fresh user "people-fan" starts with no followings.
        assertTrue(People.text(fan, "fr_my_story_tv_counts").endsWith(" 0 following"));
        fan.start(People.authorPage(fan, "a2002"), 2000);
        assertTrue(fan.tap("ctv_followerCount", 2000));
        int follows = People.texts(fan, "tv_follow").size();
        assertTrue(fan.tap("tv_follow", 1500));
        // One follow button fewer means the tapped row changed to Following without a reload.
        assertEquals("the row says Following at once", follows - 1, People.texts(fan, "tv_follow").size());
        fan.top().finish();
        fan.settle(300);
        // The first finish closes the follower list and the second closes the author page, leaving
        // the my page tab whose count must now read 1.
        fan.top().finish();
        fan.settle(1000);
        assertTrue(People.text(fan, "fr_my_story_tv_counts"), People.text(fan, "fr_my_story_tv_counts").endsWith(" 1 following"));

        // Her own author page: an unfollow in its following list shows in its count once back on it.
        long own = server.ApiServer.firstAuthor(new io.fennotor.data.user.LoginPrefs(fan.app).userSeq().get());
        fan.start(People.authorPage(fan, "a" + own), 2000);
        assertEquals("Following 1", People.text(fan, "ctv_followingCount"));
        assertTrue(fan.tap("ctv_followingCount", 2000));
        assertTrue(fan.tap("tv_following", 1500));
        fan.top().finish();
        fan.settle(1500);
        // Finishing the following list returns to the page, which must show the unfollow in its
        // count.
        assertEquals("Following 0", People.text(fan, "ctv_followingCount"));
    }

    @Test
    public void notificationsShowTheNoticeAndWhatHappenedToHerStories() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        // The author page is opened only so there is a top screen to start the notification list
        // from.
        mina.start(People.authorPage(mina, "a2003"), 1000);
        NotiActivity.start(mina.top());
        mina.settle(2000);
        String screen = mina.screen();
        // Both the quoted notice title and the Best pick text must appear on screen.
        assertTrue(screen, screen.contains("\"Welcome\"") && screen.contains("picked as Best"));
    }

    /** The list row whose content text starts so, or null. */
    private static View row(AppDriver driver, String name) {
        // Finds the first laid-out row whose tv_content starts with the given text, or returns
        // null.
        RecyclerView list = (RecyclerView) driver.find("rv_noti");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(io.fennotor.R.id.tv_content);
            if (content != null && content.getText().toString().startsWith(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aLikeNotificationOpensTheLikerAndIsDeleted() throws Exception {
        AppDriver sora = People.signedIn("line:seed-sora");
        sora.start(People.authorPage(sora, "a2002"), 1000);
        NotiActivity.start(sora.top());
        sora.settle(2000);
        View mina = row(sora, "Mina liked");
        assertNotNull(sora.screen(), mina);

        // Tapping the profile image in the row opens the liker's author page.
        mina.findViewById(io.fennotor.R.id.iv_profile).performClick();
        sora.settle(2000);
        assertTrue(String.valueOf(sora.top()), sora.top() instanceof AuthorEndActivity);
        assertEquals("Mina", People.text(sora, "tv_author_name"));
        sora.top().finish();
        sora.settle(500);

        // The row is looked up again after the author page closes, and a long click opens the
        // delete option.
        row(sora, "Mina liked").performLongClick();
        sora.settle(1000);
        assertTrue(sora.tap("tv_delete", 1500));
        People.closeAll(sora);
        sora.start(People.authorPage(sora, "a2002"), 1000);
        NotiActivity.start(sora.top());
        sora.settle(2000);
        // After every screen is closed and reopened, the list comes from the server, so a missing
        // row means the delete was kept.
        assertNull("the server deleted it", row(sora, "Mina liked"));
    }
}
