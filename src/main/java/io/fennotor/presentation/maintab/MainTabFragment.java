package io.fennotor.presentation.maintab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.SchemeLaunchActivity;
import io.fennotor.presentation.banner.BannerDialogFragment;
import io.fennotor.presentation.chat.ChatTabFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.home.HomeFragment;
import io.fennotor.presentation.main.UpdateDialogFragment;
import io.fennotor.presentation.mystory.MyStoryFragment;
import io.fennotor.presentation.noti.NotiFragment;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;
import io.fennotor.util.HandlerUtils;

/**
 * The main screen: the five tabs of {@link MainBottomTabLayout} (home, chat, write, notifications,
 * my page) over the current tab's fragment. Each tab's fragment is made on its first selection and
 * then only hidden and shown again, so it keeps its state. Write opens the write sheet instead of a
 * tab. It also shows the banner popup and the update prompt, the chat badge, and opens the links
 * that wait for the main screen.
 */
public class MainTabFragment extends BaseFragment {

    static final int TAB_HOME = 0;
    static final int TAB_CHAT = 1;
    static final int TAB_WRITE = 2;
    static final int TAB_NOTI = 3;
    static final int TAB_MY_PAGE = 4;

    /**
     * Fragment tags by tab position; write has no fragment.
     */
    static final String[] TAB_TAGS = {"home", "chat", null, "noti", "myPage"};

    MainTabViewModel viewModel;
    Analytics analytics;
    ErrorHandler errorHandler;
    LifecycleHelper lifecycleHelper;
    DeepLinkRouter deepLinkRouter;
    ErrorHandler3 errorLogger;

    private MainBottomTabLayout bottomTab;
    private int chatUnreadCount;

    public static MainTabFragment newInstance() {
        return new MainTabFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bottomTab = view.findViewById(R.id.fr_main_bottom_tab);
        bottomTab.setOnNavigationItemSelectedListener(this::onTabSelected);
        bottomTab.setOnNavigationItemReselectedListener(this::onTabReselected);
        if (savedInstanceState == null) {
            showTab(TAB_HOME);
        }
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getBanner().observe(getViewLifecycleOwner(), banner -> {
            if (banner != null && getChildFragmentManager().findFragmentByTag("banner") == null) {
                BannerDialogFragment.newInstance().show(getChildFragmentManager(), "banner");
            }
        });
        viewModel.getUpdate().observe(getViewLifecycleOwner(), update -> {
            if (update != null && getChildFragmentManager().findFragmentByTag("update") == null) {
                UpdateDialogFragment.newInstance(update).show(getChildFragmentManager(), "update");
            }
        });
        viewModel.getChatUnreadCount().observe(getViewLifecycleOwner(), count -> {
            chatUnreadCount = count == null ? 0 : count;
            showBadge(bottomTab.getChatBadgeTextView(), chatUnreadCount);
        });
        viewModel.getThrowable().observe(getViewLifecycleOwner(), e -> errorHandler.handle(getView(), e));
        // A link that came in before this screen (or while signed out) opens now, after the screen's
        // start, so that the fragments the link adds (a sheet, a permission request) can be added.
        viewModel.getScreenEvents().observe(getViewLifecycleOwner(), parser -> HandlerUtils.postOnUiThread(() -> {
            try {
                deepLinkRouter.routeFromFragment(this, parser.getTarget(), SchemeLaunchActivity.referrerOf(parser));
            } catch (RuntimeException e) {
                errorLogger.report(e);
            }
        }));
    }

    private void onTabSelected(int position) {
        if (position == TAB_WRITE) {
            // The write sheet has its own copy of the tab bar; its tabs select ours.
            TalkSelectFragmentDialog.newInstance()
                    .setBadgeCount(chatUnreadCount)
                    .setHomeClickListener(v -> bottomTab.setCurrentItem(TAB_HOME))
                    .setChatClickListener(v -> bottomTab.setCurrentItem(TAB_CHAT))
                    .setNotiClickListener(v -> bottomTab.setCurrentItem(TAB_NOTI))
                    .setMyPageClickListener(v -> bottomTab.setCurrentItem(TAB_MY_PAGE))
                    .show(getChildFragmentManager(), "talkSelect");
            return;
        }
        showTab(position);
    }

    private void onTabReselected(int position) {
        Fragment current = getChildFragmentManager().findFragmentByTag(TAB_TAGS[position]);
        if (current instanceof HomeFragment) {
            ((HomeFragment) current).refreshCurrentFeed();
        }
    }

    private void showTab(int position) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (String tag : TAB_TAGS) {
            Fragment fragment = tag == null ? null : manager.findFragmentByTag(tag);
            if (fragment != null && !tag.equals(TAB_TAGS[position])) {
                transaction.hide(fragment);
            }
        }
        Fragment selected = manager.findFragmentByTag(TAB_TAGS[position]);
        if (selected == null) {
            transaction.add(R.id.container, createTab(position), TAB_TAGS[position]);
        } else {
            transaction.show(selected);
        }
        transaction.commit();
        analytics.setCurrentScreen(requireActivity(), TAB_TAGS[position]);
    }

    private Fragment createTab(int position) {
        switch (position) {
            case TAB_CHAT:
                return ChatTabFragment.newInstance();
            case TAB_NOTI:
                return new NotiFragment();
            case TAB_MY_PAGE:
                return new MyStoryFragment();
            default:
                return HomeFragment.newInstance();
        }
    }

    private static void showBadge(TextView badge, int count) {
        if (count <= 0) {
            badge.setVisibility(View.GONE);
            return;
        }
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setVisibility(View.VISIBLE);
    }
}
