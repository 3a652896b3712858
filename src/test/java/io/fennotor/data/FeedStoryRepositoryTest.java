package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.fennotor.data.board.BoardApiFactory;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardRepositoryFactory;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.LibraryType;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lists FeedStoryRepository fetches and keeps in InMemoryDatabase for the screens: a board's
 * stories (BoardRepository names the boards) and the read-later list of the library, which
 * StoryRepository's library actions change.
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

        List<FeedStory> fetched = graph.feed.loadBoardStories(picks).blockingGet().getStoryList();

        assertEquals(List.of("The Last Train"), titles(fetched));
        assertEquals(titles(fetched), titles(graph.feed.boardStories(picks).blockingFirst()));
    }

    @Test
    public void aStoryPutOnReadLaterIsListedThereUntilTakenOff() {
        DataGraph graph = new DataGraph("browser-2");
        graph.feed.loadBoardStories(boardId(graph, "Free")).blockingGet();
        long cooking = graph.story("Cooking for One").getStoryId();

        graph.stories.addToLibrary(cooking, LibraryType.READ_LATER).blockingGet();

        assertEquals(List.of("Cooking for One"), titles(graph.feed.readLaterStories().blockingFirst()));
        assertEquals(List.of("Cooking for One"), titles(graph.feed.loadReadLaterStories().blockingGet().getStoryList()));
        assertEquals(List.of("Cooking for One"), titles(graph.feed.readLaterStories().blockingFirst()));

        graph.stories.removeFromReadLater(cooking).blockingGet();

        assertTrue(graph.feed.readLaterStories().blockingFirst().isEmpty());
        assertTrue(graph.feed.loadReadLaterStories().blockingGet().getStoryList().isEmpty());
    }
}
