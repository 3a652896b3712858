/*
 * Builds the home screen: a tab bar over a pager of feed tabs, with notification, search and logo
 * icons in the header. onActivityCreated runs setupViews and then observeViewModel, so the pager
 * adapter and the click handlers exist before HomeViewModel values arrive. Home data drives
 * analytics user properties, the header logo and NpsPopupDialog, and a true auth-popup value opens
 * VerifyDialog wired to HomeVerifyCallback. Page changes and feed-tag clicks write into the shared
 * HomeTabViewModel. A search tab can be added as a child fragment, and a back press removes it
 * again.
 */
package io.fennotor.presentation.home;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import b.v.a.b_2;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.tabs.TabLayout;

import d.d.a.h_2;
import d.d.a.i_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.analytics.tracking.AnalyticsTracker;
import io.fennotor.analytics.payload.HomePayload;
import io.fennotor.analytics.payload.MyPayload;
import io.fennotor.analytics.payload.UserKey;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.event.LogoEventActivity;
import io.fennotor.presentation.feed.FeedTabInfo;
import io.fennotor.presentation.feed.feedtag.list.FeedTagAdapter;
import io.fennotor.presentation.noti.NotiActivity;
import io.fennotor.presentation.nps.NpsPopupDialog;
import io.fennotor.presentation.search.SearchTabFragment;
import io.fennotor.presentation.verify.VerifyDialog;
import io.fennotor.util.FragmentUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    b_2 mViewPager;
    @BindView(R.id.fr_home_iv_noti)
    ImageView mIvNoti;
    @BindView(R.id.fr_home_tv_noti_count)
    TextView mTvNotiCount;
    @BindView(R.id.fr_home_search_icon)
    ImageView mIvSearch;
    @BindView(R.id.fr_home_logo_icon)
    ImageView mIvHomeLogo;

    /**
     * These package-visible fields are filled by HomeFragment_MembersInjector and never assigned
     * in this class, so all of them must be injected before onActivityCreated reads them.
     */
    ErrorHandler3 errorHandler;
    AnalyticsTracker analytics;
    HomeTabViewModel tabViewModel;
    HomeViewModel homeViewModel;
    LoginPrefs userInfo;
    DialogProgressController navigator;
    RequestManager glideRequestManager;

    /**
     * A new adapter is created in setupViews each time the view is built; updateTabs and
     * refreshCurrentFeed assume it is already set.
     */
    private HomeTabAdapter pagerAdapter;
    private FeedTagAdapter feedTagAdapter;

    public static synchronized HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Every stream is tied to the view lifecycle through observe(getViewLifecycleOwner()). This runs after setupViews, so
     * pagerAdapter and the bound views exist before the first values arrive.
     */
    private void observeViewModel() {
        // The isTrue and isFalse checks split one loading stream: true shows the progress dialog
        // on the child fragment manager through navigator, and false hides it. A null value
        // matches neither check, so it does nothing.
        homeViewModel.getLoadingState().observe(getViewLifecycleOwner())
            .S(isLoading -> org.apache.commons.lang3.BooleanUtils.isTrue(isLoading))
            .F0(v -> navigator.with(getChildFragmentManager()).show());

        homeViewModel.getLoadingState().observe(getViewLifecycleOwner())
            .S(isLoading -> org.apache.commons.lang3.BooleanUtils.isFalse(isLoading))
            .F0(v -> navigator.with(getChildFragmentManager()).hide());

        // Each error is handed to errorHandler together with this fragment's current root view.
        homeViewModel.getErrorEvent().observe(getViewLifecycleOwner())
            .F0(throwable -> errorHandler.handle(getView(), throwable));

        homeViewModel.getTabsLiveData().observe(getViewLifecycleOwner())
            .F0(this::updateTabs);

        // For each home value, this chain first sets the user properties and then logs a
        // HomePayload built from that value.
        homeViewModel.getHomeLiveData().observe(getViewLifecycleOwner())
            .N(v -> {
                analytics.setUserProperty(UserKey.USER_ID, userInfo.getUserId().get());
                analytics.setUserProperty(UserKey.LOGIN_TYPE, userInfo.getLoginType().get());
                // This stores the negation of areNotificationsEnabled, so true means notifications
                // are turned off for the app.
                analytics.setUserProperty(UserKey.DEVICE_NOTIFICATION_DISABLED, !androidx.core.app.NotificationManagerCompat.from(requireContext()).areNotificationsEnabled());
            })
            .N(home -> analytics.logEvent(new HomePayload(home)))
            .E0();

        // The header logo comes from the home value's logo path, which UrlConfig resolves to a
        // full static URL before Glide loads it into mIvHomeLogo.
        homeViewModel.getHomeLiveData().observe(getViewLifecycleOwner())
            .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .N(home -> h_2.l(home.getHomeLogoImagePath())
                .g(path -> {
                    // An empty path changes nothing here, so whatever showEventLogo put in
                    // mIvHomeLogo stays.
                    if(path.length() > 0){
                        glideRequestManager.load(UrlConfig.resolveStaticUrl(path)).into(mIvHomeLogo);
                        mIvHomeLogo.setVisibility(View.VISIBLE);
                    }
                }))
            .E0();
                
            // The popup is shown only when isNeedNpsPopup is true; BooleanUtils.isTrue also
            // rejects null. It is added to the child fragment manager with no tag.
            homeViewModel.getHomeLiveData().observe(getViewLifecycleOwner())
            .T().y(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .x(home -> home.isNeedNpsPopup())
            .s(need -> org.apache.commons.lang3.BooleanUtils.isTrue(need))
            .p(it -> NpsPopupDialog.newInstance().show(getChildFragmentManager(),null))
            .F();


        homeViewModel.getMyLiveData().observe(getViewLifecycleOwner())
            .N(my -> analytics.logEvent(new MyPayload(my)))
            .E0();

        // A true auth-popup value opens the verify dialog. Null and false are ignored, which is
        // why resetting the value to false below does not reopen it.
        homeViewModel.getAuthPopupLiveData().observe(getViewLifecycleOwner())
            .S(shown -> org.apache.commons.lang3.BooleanUtils.isTrue(shown))
            .N(v -> {
                // HomeVerifyCallback keeps a reference to this fragment so that onVerify can start
                // PhoneVerifyActivity from the host activity.
                final VerifyDialog dialog = new VerifyDialog();
                dialog.setCallback(new HomeVerifyCallback(this));
                dialog.show(getChildFragmentManager(), null);

                /* 반복 표시되지 않도록 즉시 값을 false로 변경 */
                homeViewModel.getAuthPopupLiveData().setValue(Boolean.FALSE);
            })
            .E0();
    }

    /**
     * Returns true only when the fragment tagged "searchTabFragment" exists and its removal has
     * been committed. onBackPressed passes that result on, so false lets the back press continue.
     */
    private boolean closeSearchTab() {
        if (isSearchTabShown()) {
            Fragment searchTabFragment = getChildFragmentManager().findFragmentByTag("searchTabFragment");
            if (searchTabFragment != null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(searchTabFragment);
                transaction.commit();
                return true;
            }
        }
        return false;
    }

    /**
     * Items go to the adapter first, so the TabLayout linked by setupWithViewPager has a tab for
     * each item before they get the custom layout and icon selector. requireNonNull throws if an
     * index has no tab.
     */
    private void updateTabs(List<HomeTabItem> tabItems) {
        pagerAdapter.setItems(tabItems);
        // This pass reads the current value of tabsLiveData rather than the tabItems argument.
        i_2.Y(homeViewModel.getTabsLiveData().getValue())
                .M((index, item) -> Objects.requireNonNull(mTabLayout.getTabAt(index))
                        .setCustomView(R.layout.layout_home_tab).setIcon(R.drawable.selector_ic_home_tab_icon));
    }

    /**
     * Shows a clickable event logo only when four checks all pass: today is before the parsed end
     * date, the device runs API 26 or later, the user's country lowercases to "kr", and
     * androidx.core.content.c.b_2.a passes for this context.
     */
    private void showEventLogo(){
        Date today = Calendar.getInstance().getTime();
        // The end date is parsed with this fixed pattern; a ParseException is only printed, and
        // the logo is then left untouched.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.KOREA);

        try {
            Date expiredDate = sdf.parse("2021/3/7");

            if(today.before(expiredDate) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && homeViewModel.getCountry().toLowerCase().equals("kr") && androidx.core.content.c.b_2.a(requireContext())){
                mIvHomeLogo.setVisibility(View.VISIBLE);
                // Tapping the event logo starts LogoEventActivity.
                c_2.b(mIvHomeLogo).F0(v -> LogoEventActivity.start(requireContext()));
    
                // nextInt(5) returns 0 to 4 with one case each, so each of the five images has an
                // equal chance on every call; for example, 2 loads the third image.
                switch (new Random().nextInt(5)) {
                    case 0 : glideRequestManager.load(R.mipmap.wit_3rd_logo1).into(mIvHomeLogo); break;
                    case 1 : glideRequestManager.load(R.mipmap.wit_3rd_logo2).into(mIvHomeLogo); break;
                    case 2 : glideRequestManager.load(R.mipmap.wit_3rd_logo3).into(mIvHomeLogo); break;
                    case 3 : glideRequestManager.load(R.mipmap.wit_3rd_logo4).into(mIvHomeLogo); break;
                    case 4 : glideRequestManager.load(R.mipmap.wit_3rd_logo5).into(mIvHomeLogo); break;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setupViews() {
        //noti
        c_2.b(mIvNoti)
                .F0(v -> {
                    // The shared LoggingReferer is set to "notification_base" before NotiActivity
                    // starts.
                    LoggingReferer.getInstance().setReferer("notification_base");
                    NotiActivity.start(this);
                });

        // The lambda commits a transaction that makes this fragment the primary navigation
        // fragment of its parent manager, so back-stack handling goes to its child manager first.
        h_2.l(getFragmentManager()).g(manager -> {
            FragmentTransaction tran = manager.beginTransaction();
            tran.setPrimaryNavigationFragment(this);
            tran.commit();
        });
        //search
        c_2.b(mIvSearch)
                .F0(v -> FragmentUtils.addFragment(getChildFragmentManager(), R.id.fr_home_layout_search_tab, "searchTabFragment", SearchTabFragment::newInstance));

        // The adapter uses the child fragment manager, so the tab pages are nested fragments of
        // this one.
        pagerAdapter = new HomeTabAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Only c(int) has a body: for the item at the given position, it maps the tab title to a
        // story type in tabViewModel.
        mViewPager.c(new b_2.j_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void c(int position) {
                List<HomeTabItem> data = homeViewModel.getTabsLiveData().getValue();
                // Before any tab list has been posted there is nothing to map, so the call
                // returns.
                if (data == null) {
                    return;
                }
                // Tabs are matched by their title string. The follow tab also sets the referer
                // "main_follow" and selects FOLLOW, the explore tab selects BOARD_HOME, and any
                // other title changes nothing.
                if (TextUtils.equals(data.get(position).getTitle(), getString(R.string.toptab_follow))) {
                    LoggingReferer.getInstance().setReferer("main_follow");
                    tabViewModel.setStoryType(FragmentStoryType.FOLLOW);
                } else if (TextUtils.equals(data.get(position).getTitle(), getString(R.string.toptab_explore))) {
                    tabViewModel.setStoryType(FragmentStoryType.BOARD_HOME);
                }
            }

            @Override
            public void b(int state) {

            }
        });
        // Queued child fragment transactions are applied before the TabLayout is linked to the
        // pager and the adapter receives items.
        getChildFragmentManager().executePendingTransactions();
        mTabLayout.setupWithViewPager(mViewPager);
        // HomeViewModel_Factory runs initTabs when it creates the view model, so this value
        // already holds the follow and explore tabs.
        pagerAdapter.setItems(homeViewModel.getTabsLiveData().getValue());

        //feedtag
        feedTagAdapter = new FeedTagAdapter();
        // A clicked row is turned into its adapter position and item. Row 0 sends an empty tag
        // name, and any other row sends its own name; for example, clicking row 3 calls
        // setSelectedTag(3, name of item 3).
        feedTagAdapter
                .itemClicks()
                .n0(RecyclerView.ViewHolder::getAdapterPosition)
                .n0(index -> Pair.create(index, feedTagAdapter.getItem(index)))
                .F0(indexItem -> tabViewModel.setSelectedTag(
                        indexItem.first,
                        indexItem.first == 0 ? "" : indexItem.second.getTagName()
                ));
        //추천 탭 default
        mViewPager.setCurrentItem(1);

        // The event logo check runs last, after all views have been bound and the pager is set up.
        showEventLogo();
    }

    /**
     * The tag must match the one the search icon passes to FragmentUtils.addFragment in
     * setupViews, since this lookup and closeSearchTab both use it.
     */
    private boolean isSearchTabShown() {
        return getChildFragmentManager().findFragmentByTag("searchTabFragment") != null;
    }

    /**
     * Only an existing page fragment that implements FeedTabInfo is reloaded; null or any other
     * type is ignored.
     */
    public void refreshCurrentFeed() {
        Fragment fragment =
                pagerAdapter.getExistingFragment(mViewPager, mViewPager.getCurrentItem());
        if (fragment instanceof FeedTabInfo) {
            ((FeedTabInfo) fragment).reload();
        }
    }

    @Override
    public boolean onBackPressed() {
        return closeSearchTab();
    }

    /**
     * setupViews must run before observeViewModel, because the observers use pagerAdapter and the
     * click setup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        observeViewModel();

    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page indexes 0, 1 and 2 map to the referers "main_follow", "main_recommend" and
        // "main_trend"; any other index leaves the referer as it is.
        if(mViewPager.getCurrentItem() == 0) {
            LoggingReferer.getInstance().setReferer("main_follow");
        } else if(mViewPager.getCurrentItem() == 1) {
            LoggingReferer.getInstance().setReferer("main_recommend");
        } else if(mViewPager.getCurrentItem() == 2) {
            LoggingReferer.getInstance().setReferer("main_trend");
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Home is reloaded only when restoring from saved state with an injected view model;
        // loadHome itself ignores calls while a load is running.
        if(homeViewModel != null && savedInstanceState != null){
            homeViewModel.loadHome();   
        }
    }
}
