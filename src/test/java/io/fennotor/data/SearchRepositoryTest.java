/*
 * A Robolectric test that records two authors found by search as chosen results and checks the
 * recent-search list SearchRepository reads from AppDatabase. The first author is recorded twice,
 * the second time with a later last-used time. The list must hold that author only once and first,
 * so entries are keyed by the result and ordered by last use, latest first.
 */
package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;

import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.search.SearchType;
import io.fennotor.data.search.entities.AuthorEntity;
import io.fennotor.data.search.entities.SearchBaseEntity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recent-search list that SearchRepository keeps of chosen results (AppDatabase).
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class SearchRepositoryTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void aResultChosenAgainIsKeptOnceAsTheLatestRecentSearch() {
        DataGraph graph = new DataGraph("searcher-2");
        SearchRepository search = graph.search();
        AuthorEntity sora = AuthorEntity.from(graph.author("Sora"));
        sora.setQuery("sor");
        AuthorEntity jun = AuthorEntity.from(graph.author("Jun"));
        jun.setQuery("ju");

        // Each countByType call records the chosen author, and each call here emits 1.
        assertEquals(1, (int) search.countByType(SearchType.AUTHOR, sora).blockingFirst());
        assertEquals(1, (int) search.countByType(SearchType.AUTHOR, jun).blockingFirst());
        // Setting the last-used time 1000 ms after now puts the first author later than the
        // second, so it must lead the list even though it was recorded first.
        sora.setSearchLastUsedAt(System.currentTimeMillis() + 1000);
        assertEquals(1, (int) search.countByType(SearchType.AUTHOR, sora).blockingFirst());

        // The list holds two entries, not three: recording the first author again replaced its
        // entry rather than adding one.
        List<SearchBaseEntity> recent = search.<SearchBaseEntity>loadRecent(SearchType.AUTHOR).blockingFirst();
        assertEquals(2, recent.size());
        assertEquals("Sora", ((AuthorEntity) recent.get(0)).getAuthorName());
        assertEquals("Jun", ((AuthorEntity) recent.get(1)).getAuthorName());
    }
}
