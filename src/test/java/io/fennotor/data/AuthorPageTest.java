/*
 * A Robolectric test that loads another author's page through the DataGraph's AuthorRepository. It
 * checks three things: the stories the page returns, the author row the repository keeps, and that
 * the feed repository keeps the same list under that author. The author is first looked up by name
 * through search, so every id used comes from the server's own data.
 */
package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;


import io.fennotor.data.author.AuthorEnd;
import io.fennotor.data.search.Author;
import io.fennotor.data.story.feedstory.FeedStory;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Another author's page through AuthorRepository (her row kept in InMemoryDatabase, her stories in
 * FeedStoryRepository): what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorPageTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * Keeps the stories' order, so the assertions compare order as well as content.
     */
    private static List<String> titles(List<FeedStory> stories) {
        List<String> titles = new ArrayList<>();
        for (FeedStory story : stories) titles.add(story.getTitle());
        return titles;
    }

    @Test
    public void anAuthorsPageShowsHerStoriesAndKeepsThem() {
        DataGraph graph = new DataGraph("visitor-1");
        Author sora = graph.author("Sora");

        // blockingGet waits for the whole load, so the rows the repository stores can be read
        // right after it.
        AuthorEnd page = graph.authors.loadAuthorEnd(sora.getAuthorId(), 0, 1, "RECENT").blockingGet();

        assertEquals(List.of("Ghost in the Dorm", "Autumn Walk"), titles(page.getStoryList()));
        assertEquals("Sora", graph.authors.observeOtherAuthor(sora.getAuthorId()).blockingFirst().getAuthorName());
        // The feed's stream for this author gives the same titles in the same order as the page,
        // which shows the page's stories were stored.
        assertEquals(titles(page.getStoryList()), titles(graph.feed.authorStories(sora.getAuthorId()).blockingFirst()));
    }
}
