/*
 * Shows a two-tab chat screen: a tab strip above a pager whose first page is the user's own chat
 * list and whose second is the following list. Once the host activity is created, the tabs and
 * pager are built and linked both ways. Then a stream from the main view model is watched, so the
 * main screen can move this fragment to its second page.
 */
package io.fennotor.presentation.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.functions.Predicate;
import io.fennotor.R;
import io.fennotor.presentation.chat.chatlist.ChatListFragment;
import io.fennotor.presentation.chat.following.ChatFollowingFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.main.MainViewModel;

public class ChatFragment extends BaseFragment {

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    MainViewModel mainViewModel;

    ChatPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ){
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    /**
     * setupTabs runs first so the pager already has its adapter and both pages when a
     * following-tab event leads to setCurrentItem(1).
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTabs();
        observeFollowingEvents();
    }

    private void setupTabs() {
        // Tab order must match ChatPagerAdapter.getItem: index 0 is the chat list and index 1 is
        // the following list.
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.chat_my_list)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.common_following)));

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment rather than the activity.
        pagerAdapter = new ChatPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        // Runs the pager's queued fragment transactions now instead of on a later main-loop pass.
        getChildFragmentManager().executePendingTransactions();


        // The two listeners keep tabs and pager in step both ways: tapping a tab pages the
        // ViewPager, and swiping selects the matching tab.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
    }

    // Switches to the following tab when the main screen requests it
    private void observeFollowingEvents() {
        // The BooleanUtils.isTrue predicate accepts only Boolean.TRUE, so false or null values on
        // this stream never lead to a tab switch.
        mainViewModel.moveToFollowingTab()
                .c(this)
                .c((Predicate<Boolean>) org.apache.commons.lang3.BooleanUtils::isTrue)
                .g()
                .e(this::selectFollowingTab);
    }

    /**
     * Moves the pager to index 1, the following page, whatever show holds; the tab strip follows
     * through the page listener added in setupTabs.
     */
    private void selectFollowingTab(Boolean show) throws Exception {
        mViewPager.setCurrentItem(1);
        mainViewModel.moveToFollowingTab().c(false);
    }

    public void onRefresh() {

    }

    /**
     * FragmentPagerAdapter calls getItem only when its manager holds no fragment for that position
     * yet. Any position other than 0 yields the following page, and getCount's 2 bounds the valid
     * positions.
     */
    class ChatPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public ChatPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            if (position  == 0) {
                return ChatListFragment.newInstance();
            } else {
                return ChatFollowingFragment.newInstance();
            }

        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
