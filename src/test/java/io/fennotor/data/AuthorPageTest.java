package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import e.d.c_2;

import io.fennotor.data.author.AuthorEnd;
import io.fennotor.data.author.OtherAuthor;
import io.fennotor.data.block.BlockApiFactory;
import io.fennotor.data.block.BlockRepositoryFactory;
import io.fennotor.data.follow.FollowApiFactory;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.follow.FollowRepositoryFactory;
import io.fennotor.data.search.Author;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.userlist.BlockUserDao_Factory;
import io.fennotor.data.userlist.UserListStoreFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Another author's page through AuthorRepository (her row kept in InMemoryDatabase, her stories in
 * FeedStoryRepository): what it shows, the block flags it carries, and following her from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorPageTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static List<String> titles(List<FeedStory> stories) {
        List<String> titles = new ArrayList<>();
        for (FeedStory story : stories) titles.add(story.getTitle());
        return titles;
    }

    @Test
    public void anAuthorsPageShowsHerStoriesAndKeepsThem() {
        DataGraph graph = new DataGraph("visitor-1");
        Author sora = graph.author("Sora");

        AuthorEnd page = graph.authors.loadAuthorEnd(sora.getAuthorId(), 0, 1, "RECENT").blockingGet();

        assertEquals(List.of("Ghost in the Dorm", "Autumn Walk"), titles(page.getStoryList()));
        assertEquals("Sora", graph.authors.observeOtherAuthor(sora.getAuthorId()).blockingFirst().getAuthorName());
        assertEquals(titles(page.getStoryList()), titles(graph.feed.authorStories(sora.getAuthorId()).blockingFirst()));
    }

    @Test
    public void theBlockOfHerPageIsKeptOnHerRowAndHidesHerStories() {
        DataGraph graph = new DataGraph("visitor-3");
        Author jun = graph.author("Jun");
        BlockRepositoryFactory.newInstance(BlockApiFactory.create(() -> graph.network),
                UserListStoreFactory.create(() -> graph.memory, c_2.b(BlockUserDao_Factory.create(() -> graph.memory))),
                () -> graph.authors)
                .blockUser(jun.getUserSeq(), jun.getAuthorSeq(), jun.getAuthorName(), "", jun.getAuthorId()).blockingGet();

        AuthorEnd page = graph.authors.loadAuthorEnd(jun.getAuthorId(), 0, 1, "RECENT").blockingGet();

        assertTrue(page.getAuthor().isBlocked());
        assertTrue(page.getStoryList().isEmpty());
        assertTrue(graph.authors.observeOtherAuthor(jun.getAuthorId()).blockingFirst().isBlocked());
    }

    @Test
    public void followingHerCountsOneMoreFollowerAndUnfollowingRestoresIt() {
        DataGraph graph = new DataGraph("visitor-2");
        FollowRepository follows = FollowRepositoryFactory.newFollowRepository(FollowApiFactory.create(() -> graph.network).get(),
                graph.authors, graph.stories, graph.userLists, graph.moments);
        Author sora = graph.author("Sora");
        long before = graph.authors.loadAuthorEnd(sora.getAuthorId(), 0, 1, "RECENT").blockingGet().getAuthor().getFollowerCount();

        follows.follow(0, sora.getUserSeq(), sora.getAuthorSeq()).blockingGet();

        assertTrue(graph.authors.observeOtherAuthor(sora.getAuthorId()).blockingFirst().isFollowing());
        OtherAuthor followed = graph.authors.loadAuthorEnd(sora.getAuthorId(), 0, 1, "RECENT").blockingGet().getAuthor();
        assertEquals(before + 1, followed.getFollowerCount());
        assertTrue(followed.isFollowing());

        follows.unfollow(0, sora.getUserSeq(), sora.getAuthorSeq()).blockingGet();

        assertFalse(graph.authors.observeOtherAuthor(sora.getAuthorId()).blockingFirst().isFollowing());
        OtherAuthor unfollowed = graph.authors.loadAuthorEnd(sora.getAuthorId(), 0, 1, "RECENT").blockingGet().getAuthor();
        assertEquals(before, unfollowed.getFollowerCount());
        assertFalse(unfollowed.isFollowing());
    }
}
