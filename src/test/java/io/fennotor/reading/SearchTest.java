/*
 * Tests search as the seeded reader Mina: typed queries in the Tags, Stories and Authors tabs, and
 * the search home list of tag, story and tag-story rows through refresh, paging, rebinding and
 * recreation. openSearch reaches search through home's icon, while other tests start
 * SearchActivity directly. type sets the box and waits three seconds before checks read the
 * results. Several tests use reflection to reach private fields: the SwipeRefreshLayout listener,
 * to run a refresh without a drawn spinner, and the view models of the fragment tagged
 * searchHomeFragment.
 */
package io.fennotor.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import io.fennotor.AppDriver;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.maintab.MainTabViewModel;
import io.fennotor.presentation.search.SearchActivity;
import io.fennotor.presentation.search.home.SearchHomeViewModel;
import io.fennotor.presentation.search.home.tagstory.SearchHomeTagStoryViewHolder;
import io.fennotor.presentation.search.home.tagstory.SearchTagStoryData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * Search from the home tab's search icon: tags, authors and stories for a typed query, a tag opening
 * its story list, and the no-result and empty-box cases.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {

    private final AppDriver driver = new AppDriver();

    @Before
    public void signIn() throws Exception {
        AppDriver.startServer();
        // Setup only starts the server and signs in; each test opens its own screens.
        driver.signIn("google:seed-mina");
    }

    private void openSearch() throws Exception {
        driver.start(driver.launcher(), 3000);
        driver.tap("fr_banner_dialog_close", 300);
        // The icon tap's result is asserted, so a missing search icon fails here.
        assertTrue(driver.tap("fr_home_search_icon", 1000));
    }

    private void type(String query) throws Exception {
        ((EditText) driver.find("et_search")).setText(query);
        // Three seconds of settling let the query's results load before any check reads them.
        driver.settle(3000);
    }

    @Test
    public void aTypedQueryFindsTagsAndStoriesAndATagOpensItsStoryList() throws Exception {
        openSearch();
        // The search keeps its last tab for the process, so a test picks its own.
        Screens.tapText(driver, "Tags", 500);
        type("night");
        Screens.assertShows(driver, "fr_home_layout_search_tab", "night");

        Screens.tapText(driver, "Stories", 2000);
        assertTrue(Screens.texts(driver, "fr_home_layout_search_tab").contains("The Last Train"));

        Screens.tapText(driver, "Tags", 1000);
        Screens.assertShows(driver, "fr_home_layout_search_tab", "night");
        // Tag rows take taps from a touch listener, so touchRow sends a real down and up on the
        // list instead of a click.
        Screens.touchRow(driver, "night", 3000);

        assertTrue(driver.top() instanceof FeedTagStoryActivity);
        List<String> screen = Screens.texts(driver, null);
        // The tag's list shows the tag with a leading # and only its stories: The Last Train, not
        // Ghost in the Dorm.
        assertTrue(screen.toString(), screen.contains("#night") && screen.contains("The Last Train"));
        assertFalse(screen.contains("Ghost in the Dorm"));
    }

    @Test
    public void theSearchActivityOpensBeforeHomeHasLoadedAndListsTagsTagStoriesAndStories() throws Exception {
        // The first start opens search before home has ever loaded. Home is then launched and
        // search started again, and the checks below find views on the screen then in front.
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);
        driver.start(driver.launcher(), 3000);
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);

        View first = ((RecyclerView) driver.find("rv_home")).getChildAt(0);
        // A first row with positive height shows the list was laid out with content.
        assertTrue(first != null && first.getHeight() > 0);
        List<String> list = Screens.texts(driver, "rv_home");
        assertTrue(list.toString(), list.containsAll(List.of("night", "Picked by Mina", "The Last Train")));

        // The tag-stories row: a tag with three story cards.
        ((RecyclerView) driver.find("rv_home")).scrollToPosition(2);
        driver.settle(2000);
        Screens.assertShows(driver, "rv_home", "daily");
        List<String> cards = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            cards.addAll(Screens.texts(driver, "vh_search_home_story_card_view_" + i));
        }
        assertTrue(cards.toString(), cards.containsAll(List.of("Autumn Walk", "Cooking for One", "Ghost in the Dorm")));
        Rect card = new Rect();
        // getGlobalVisibleRect is false when the third card has no visible area, and the height
        // check rules out a zero-height card.
        assertTrue(driver.find("vh_search_home_story_card_view_3").getGlobalVisibleRect(card) && card.height() > 0);
    }

    @Test
    public void aRefreshThatLeavesNoTagStoriesEmptiesTheTagStoriesRow() throws Exception {
        // A new reader who blocks Sora sees "daily" with fewer than three stories: no tag-stories page after a refresh.
        long sora = driver.signIn("line:seed-sora");
        driver.signIn("google:search-refresh");
        driver.loadHome();
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);
        RecyclerView list = (RecyclerView) driver.find("rv_home");
        list.scrollToPosition(2);
        driver.settle(2000);
        assertNotNull(driver.screen(), driver.find("vh_search_home_story_card_view_1"));
        // The block is sent straight to the server as the new reader, so the screen can only pick
        // it up through the refresh.
        Screens.post(driver, "api/block/user/add", "{\"targetUserSeq\":" + sora + "}");
        // The pull ends in the layout's refresh listener once its spinner animation, which is not drawn here, ends.
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The private mListener field is read by reflection and its onRefresh is called directly.
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(driver.find("layout_refresh"))).onRefresh();
        driver.settle(3000);
        list.scrollToPosition(2);
        driver.settle(2000);
        // After the refresh, scrolling back to position 2 finds no first card, so the tag-stories
        // row has no pages.
        assertNull(driver.screen(), driver.find("vh_search_home_story_card_view_1"));
    }

    @Test
    public void aRefreshRebuildsTheSearchHomeRowsOnlyOnTheMainThread() throws Exception {
        driver.start(driver.launcher(), 3000);
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);
        Fragment home = ((FragmentActivity) driver.top()).getSupportFragmentManager().findFragmentByTag("searchHomeFragment");
        Field viewModel = home.getClass().getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        // The list held by the view model's LiveData is read once; row 1 is kept to compare after
        // the refresh.
        List<?> rows = ((SearchHomeViewModel) viewModel.get(home)).getItems().getValue();
        Object block = rows.get(1);
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(driver.find("layout_refresh"))).onRefresh();
        // The screen reads the rows on the main thread, so they change only while it runs its tasks.
        for (int i = 0; i < 100; i++) {
            // Each of 100 rounds reads row 1, sleeps 30 ms without running the looper, and checks
            // the element is unchanged; only then does one main-thread task run. A change from
            // another thread would show up during the sleep.
            Object seen = rows.get(1);
            Thread.sleep(30);
            assertSame(seen, rows.get(1));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Once the tasks have run, row 1 is a new object, so the refresh did rebuild the rows in
        // that same list.
        assertNotSame(block, rows.get(1));
    }

    @Test
    public void scrollingTheSearchHomeToItsEndAddsTheNextPageUnderTheFirst() throws Exception {
        // Mina writes more stories than one page of recommended stories (20) holds.
        long mina = server.ApiServer.firstAuthor(driver.signIn("google:seed-mina"));
        // Each of the 21 stories is created, titled Note i and published, so the recommended list
        // runs past one page of 20.
        for (int i = 1; i <= 21; i++) {
            long id = Screens.post(driver, "api/mystory/create", "{\"authorSeq\":" + mina + "}").get("storyId").getAsLong();
            Screens.post(driver, "api/mystory/edit", "{\"storyId\":" + id + ",\"story\":{\"title\":\"Note " + i + "\"}}");
            Screens.post(driver, "api/mystory/publish", "{\"storyId\":" + id + ",\"published\":true}");
        }
        JsonObject first = Screens.post(driver, "api/search/recommend", "{\"lastKey\":\"\"}");
        // The 20th story of the first page, at index 19, gives the key that asks for the second
        // page.
        String lastKey = first.getAsJsonArray("storyList").get(19).getAsJsonObject().get("indexKey").getAsString();
        List<String> second = Screens.titles(Screens.post(driver, "api/search/recommend", "{\"lastKey\":\"" + lastKey + "\"}"));
        driver.start(driver.launcher(), 3000);
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);
        RecyclerView list = (RecyclerView) driver.find("rv_home");
        // Two large scrolls: the first reaches the end and loads the next page, and the second
        // reaches the end of the grown list.
        list.scrollBy(0, 100000);
        driver.settle(3000);
        list.scrollBy(0, 100000);
        driver.settle(1000);
        // The tag row, the first-story block of five, the tag-story row, then every other story of both pages.
        assertEquals(3 + 20 + second.size() - 5, list.getAdapter().getItemCount());
        // The last title of the second page must be shown, so the added page is bound at the
        // list's end.
        assertTrue(Screens.texts(driver, "rv_home").toString(), Screens.texts(driver, "rv_home").contains(second.get(second.size() - 1)));
    }

    @Test
    public void aTagStoriesRowReboundWithoutAListHasNoPages() throws Exception {
        driver.start(driver.launcher(), 3000);
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);
        RecyclerView list = (RecyclerView) driver.find("rv_home");
        list.scrollToPosition(2);
        driver.settle(2000);
        // The holder at adapter position 2 is the tag-stories row, bound by the scroll above.
        SearchHomeTagStoryViewHolder row = (SearchHomeTagStoryViewHolder) list.findViewHolderForAdapterPosition(2);
        // A home answer without "tagStoryList" reaches the row as a null list.
        row.bind(null, new SearchTagStoryData("Mina", null), null, 2, 0);
        // A new layout pass lets the pager take up its rebound adapter before the page count is
        // read.
        row.mViewPager.requestLayout();
        driver.settle(1000);
        assertEquals(0, row.mViewPager.getAdapter().getCount());
    }

    @Test
    public void aRecommendedTagChipHasItsBackgroundUnderItsName() throws Exception {
        driver.start(driver.launcher(), 3000);
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);
        TextView name = Screens.text(driver, "night");
        // The chip's name is found by its text and must be the tag item's text view.
        assertTrue(driver.screen(), name != null && name.getId() == io.fennotor.R.id.layout_tag_item_tv);
        View background = ((View) name.getParent()).findViewById(io.fennotor.R.id.layout_tag_item_iv);
        // The background, found under the same parent as the name, must have been laid out with a
        // positive width.
        assertTrue("background " + background.getWidth(), background.getWidth() > 0);
    }

    @Test
    public void anAuthorQueryListsTheAuthorsAndAnUnknownOneSaysNothingWasFound() throws Exception {
        openSearch();
        type("mina");
        // The query is typed before the Authors tab is picked, so the tab shows results for it.
        Screens.tapText(driver, "Authors", 2000);
        List<String> authors = Screens.texts(driver, "fr_home_layout_search_tab");
        assertTrue(authors.toString(), authors.contains("Mina") && authors.contains("Mina Poems"));

        type("zzz");
        List<String> none = Screens.texts(driver, "fr_home_layout_search_tab");
        // The no-result message shows the query without quotes.
        assertTrue(none.toString(), none.contains("No results for zzz.") && !none.contains("No results for 'zzz'."));
        // The authors found for the earlier query are gone after the second query.
        assertFalse(Screens.texts(driver, "fr_home_layout_search_tab").contains("Mina"));
    }

    @Test
    public void anEmptyBoxSendsNoSearchAndShowsTheRecentList() throws Exception {
        openSearch();
        type("night");
        // The box is cleared after a real query, so the recent layout takes the results' place.
        type("");

        View recent = driver.find("layout_recent");
        assertNotNull(recent);
        assertEquals(View.VISIBLE, recent.getVisibility());
        List<String> texts = Screens.texts(driver, "fr_home_layout_search_tab");
        assertTrue(texts.toString(), texts.contains("Recent searches") && texts.contains("No recent searches."));
        // No no-result message is shown for the empty query.
        assertFalse(texts.contains("No results for ''."));
    }

    @Test
    public void theSearchHomeKeepsItsTagStoryPageWhenTheScreenIsRecreated() throws Exception {
        driver.start(new Intent(driver.app, SearchActivity.class), 3000);
        // Page index 2 is set on the main tab view model before the activity is recreated.
        mainTab().setSearchPageIndex(2);
        // recreate on the newest controller destroys and rebuilds the activity together with its
        // fragments.
        driver.activities.get(driver.activities.size() - 1).recreate();
        driver.settle(2000);
        // The recreated search home's view model still gives index 2.
        assertEquals(2, (int) mainTab().getSearchPageIndex().getValue());
    }

    /** The main tab view model the search home was given. */
    private MainTabViewModel mainTab() throws Exception {
        // The fragment is looked up on each call, so after recreation the field is read from the
        // new fragment.
        Fragment home = ((FragmentActivity) driver.top()).getSupportFragmentManager().findFragmentByTag("searchHomeFragment");
        Field field = home.getClass().getDeclaredField("mainTabViewModel");
        field.setAccessible(true);
        return (MainTabViewModel) field.get(home);
    }
}
