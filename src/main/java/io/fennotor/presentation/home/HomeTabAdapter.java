package io.fennotor.presentation.home;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import d.d.a.Optional;
import d.d.a.Stream;

import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.presentation.board.BoardHomeFragment;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.feed.FeedTabInfo;
import io.fennotor.presentation.feed.FeedTagHomeFragment;
import io.fennotor.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list of HomeTabItem. Page fragments are stored in the FragmentManager under tags
 * built from the container id and the item id.
 */
public class HomeTabAdapter extends FragmentPagerAdapter {

    private List<HomeTabItem> items = new ArrayList<>();
    private FragmentManager fragmentManager;

    public HomeTabAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    /**
     * Same tag format FragmentPagerAdapter uses when it adds a page fragment, so
     * getExistingFragment can find that fragment.
     */
    private static String fragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // An item matches on story type and on its key against the info's title. With no match,
        // the superclass result is returned.
        FeedTabInfo info = (FeedTabInfo) object;
        Optional<HomeTabItem> item = Stream.of(items)
                .filter(it -> it.getType() == info.getStoryType() &&
                        TextUtils.equals(it.getKey(), info.getTitle()))
                .findFirst();

        Logger.log("find hometabitem: " + item);

        return item.isPresent() ? items.indexOf(item.get()) : super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        HomeTabItem item = items.get(position);
        // These four types share the tag home page, BOARD_HOME gets its own page, and any other
        // type gets a plain feed.
        if (item.getType() == FragmentStoryType.RECOMMENDED || item.getType() == FragmentStoryType.FOLLOW
                || item.getType() == FragmentStoryType.BLOG || item.getType() == FragmentStoryType.TREND) {
            return FeedTagHomeFragment.newInstance(item.getType(), item.getKey());
        }

        if (item.getType() == FragmentStoryType.BOARD_HOME) {
            return BoardHomeFragment.newInstance();
        }

        return FeedFragment.newInstance(item.getType(), item.getKey());
    }

    @Override
    public long getItemId(int position) {
        // The id comes from title, type and key. A new list with equal items keeps its existing
        // fragments, while an item with a changed field gets a new tag.
        return items.get(position).hashCode();
    }

    public Fragment getExistingFragment(ViewGroup container, int itemPosition) {
        return fragmentManager.findFragmentByTag(fragmentTag(container.getId(), getItemId(itemPosition)));
    }

    /**
     * Stores the given list itself, not a copy. A null list makes getCount return 0.
     */
    public void setItems(List<HomeTabItem> channels) {
        items = channels;
        notifyDataSetChanged();
    }
}
