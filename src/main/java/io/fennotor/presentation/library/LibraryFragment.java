/*
 * Sets up the library screen: a title bar, a link to the full reading history, a child fragment
 * for the recent stories, and a three-tab pager of story feeds. The top-ten fragment and the pager
 * pages both sit under the child fragment manager. They are nested in this fragment and go with
 * it, which is how the pages can reach the feed view models held here through their parent.
 */
package io.fennotor.presentation.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.feed.AllFeedViewModel;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel2;
import io.fennotor.presentation.readstory.ReadStoryActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The library: the ten stories read last as cards (ReadStoryTop10Fragment, with "see all" for the
 * whole reading history), and tabs for the read-later, liked and own stories. The tab pages are
 * FeedFragments that share the feed view models this fragment holds.
 */
public class LibraryFragment extends BaseFragment {

    /**
     * Set by LibraryFragmentMembersInjector.
     */
    LibraryViewModel libraryViewModel;
    MyPageFeedViewModel2 myPageFeedViewModel2;
    MyPageFeedViewModel myPageFeedViewModel;
    AllFeedViewModel allFeedViewModel;
    DialogProgressController commonService;

    public static LibraryFragment newInstance() {
        return new LibraryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TitleBar titleBar = view.findViewById(R.id.fr_library_title_bar);
        titleBar.setTitleText(R.string.label_library);
        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        // The back arrow finishes the host activity rather than popping a fragment back stack
        // entry.
        titleBar.getLeftDrawableClicks().subscribe(o -> requireActivity().finish());

        view.findViewById(R.id.fr_library_tv_read_all).setOnClickListener(v -> ReadStoryActivity.start(this));

        // Uses the child fragment manager, so the top-ten fragment is nested in this fragment and
        // is removed with it.
        FragmentUtils.findOrAddFragment(getChildFragmentManager(), R.id.fr_library_top10_container,
                "readStoryTop10Fragment", ReadStoryTop10Fragment::newInstance);

        ViewPager viewPager = view.findViewById(R.id.fr_library_view_pager);
        TabLayout tabLayout = view.findViewById(R.id.fr_library_tab_layout);
        // A new adapter is made each time the view is created. FragmentPagerAdapter first looks up
        // existing pages by pager id and position, so getItem runs only for pages the child
        // manager does not already hold.
        viewPager.setAdapter(new LibraryPagerAdapter(getChildFragmentManager()));
        // With three pages, a limit of 2 keeps all of them: from page 0, pages 1 and 2 are within
        // two steps, so switching tabs never recreates a feed.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Each page is a FeedFragment; as a child of this fragment it gets the feed view model kept
     * here for its type.
     */
    private final class LibraryPagerAdapter extends FragmentPagerAdapter {

        /**
         * types and titles are parallel arrays indexed by position. A new tab must go into both at
         * the same index, or getPageTitle mislabels tabs or goes out of bounds.
         */
        private final FragmentStoryType[] types = {
                FragmentStoryType.READ_LATER, FragmentStoryType.LIKED, FragmentStoryType.MY};
        private final int[] titles = {
                R.string.library_tab_read_later, R.string.library_tab_liked, R.string.library_tab_my};

        LibraryPagerAdapter(FragmentManager fm) {
            // With this behavior only the page on screen is resumed; off-screen pages kept by the
            // page limit stop at started, so onResume work runs only for the visible tab.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when no fragment exists for that position, so it must return a new
            // instance each time, never a cached one.
            return FeedFragment.newInstance(types[position]);
        }

        @Override
        public int getCount() {
            // The count comes from types, so titles must be at least as long.
            return types.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(titles[position]);
        }
    }
}
