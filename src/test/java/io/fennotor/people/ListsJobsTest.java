package io.fennotor.people;

import static org.junit.Assert.assertTrue;

import io.fennotor.AppDriver;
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
 * and the notification list, each showing what the server replacement holds.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListsJobsTest {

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
        assertTrue(followers.toString(), followers.containsAll(List.of("Editors", "Sora", "Jun")));

        People.closeAll(mina);
        mina.start(People.authorPage(mina, "a2002"), 2000);
        assertTrue(mina.tap("ctv_followingCount", 2000));
        assertTrue(People.texts(mina, "tv_name").contains("Sora"));

        LikeUserListActivity.start(mina.top(), 5001L);
        mina.settle(2000);
        List<String> likes = People.texts(mina, "tv_name");
        assertTrue(likes.toString(), likes.containsAll(List.of("Jun", "Sora")));
    }

    @Test
    public void notificationsShowTheNoticeAndWhatHappenedToHerStories() throws Exception {
        AppDriver mina = People.signedIn("google:seed-mina");
        mina.start(People.authorPage(mina, "a2003"), 1000);
        NotiActivity.start(mina.top());
        mina.settle(2000);
        String screen = mina.screen();
        assertTrue(screen, screen.contains("\"Welcome\"") && screen.contains("picked as Best"));
    }
}
