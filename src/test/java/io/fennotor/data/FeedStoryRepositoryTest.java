/*
 * A Robolectric test that finds a board's id by name through a BoardRepository over the
 * DataGraph's network, then loads that board's stories through FeedStoryRepository. It checks that
 * the board's stream, which reads back what the repository kept, gives the same titles in the same
 * order as the fetch.
 */
package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;

import io.fennotor.data.board.BoardApiFactory;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardRepositoryFactory;
import io.fennotor.data.story.feedstory.FeedStory;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lists FeedStoryRepository fetches and keeps in InMemoryDatabase for the screens: a board's
 * stories (BoardRepository names the boards).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedStoryRepositoryTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static List<String> titles(List<FeedStory> stories) {
        List<String> titles = new ArrayList<>();
        for (FeedStory story : stories) titles.add(story.getTitle());
        return titles;
    }

    /**
     * Fetches the board list from the server on each call and returns the id of the first board
     * with the exact name. A missing board fails the test.
     */
    private static long boardId(DataGraph graph, String name) {
        for (BoardMeta board : BoardRepositoryFactory.provideBoardRepository(BoardApiFactory.create(() -> graph.network))
                .fetchBoards().blockingGet().getBoardList()) {
            if (board.getBoardName().equals(name)) return board.getBoardId();
        }
        throw new AssertionError("no board " + name);
    }

    @Test
    public void aBoardsStoriesAreFetchedAndKeptForItsScreen() {
        DataGraph graph = new DataGraph("browser-1");
        long picks = boardId(graph, "Picks");

        // blockingGet finishes the load, including keeping the list, before the stream below is
        // read.
        List<FeedStory> fetched = graph.feed.loadBoardStories(picks).blockingGet().getStoryList();

        assertEquals(List.of("The Last Train"), titles(fetched));
        // blockingFirst takes the stream's first emission, which already holds the kept list
        // because the load above finished first.
        assertEquals(titles(fetched), titles(graph.feed.boardStories(picks).blockingFirst()));
    }
}
