/*
 * Search screen with a query box and three tabs (tag, author, story) on a ViewPager.
 * onActivityCreated shows the keyboard, then runs setupTabs and bindViewModel, and finally calls
 * forceSearch. Every text change is handed to setQueryText, while only the IME search action hands
 * trimmed, non-empty text to setQueryInput. The box's focus, combined with the empty state, drives
 * setSearchMode. onDestroyView resets the query and result state in the view model and clears its
 * disposables.
 */
package io.fennotor.presentation.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import d.d.a.h_2;
import d.d.a.i_2;
import d.h.a.d.c_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.R;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.base.FragmentAdapter;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.LiveDataRx;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class SearchTabFragment extends BaseFragment {
    @BindView(R.id.et_search) CompoundClickableEditText mEtSearch;
    @BindView(R.id.tv_cancel) TextView mTvCancel;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.viewPager) ViewPager mViewPager;

    SearchViewModel viewModel;
    ErrorHandler3 errorHandler;

    DialogProgressController navigator;

    /**
     * Holds only the subscriptions added to it explicitly below; onDestroyView clears it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static Fragment newInstance() {
        return new SearchTabFragment();
    }

    private void bindViewModel() {
        // Each piece of push data opens a PushDialogFragment in the child fragment manager, with
        // no tag.
        viewModel.getPushData().observe(this).F0(data -> PushDialogFragment.create(data).show(getChildFragmentManager(), null));

        // Errors are passed with BackpressureStrategy.LATEST to errorHandler along with the
        // current root view.
        disposables.add(viewModel.getErrors()
                               .R0(BackpressureStrategy.LATEST)
                               .v0(error -> errorHandler.handle(getView(), error)));

        // A loading value of true shows the progress dialog, and false hides it; both go through
        // navigator for the child fragment manager.
        viewModel.getLoadingState().asObservable(this).S(BooleanUtils::isTrue).F0(i -> navigator.of(getChildFragmentManager()).show());
        viewModel.getLoadingState().asObservable(this).S(BooleanUtils::isFalse).F0(i -> navigator.of(getChildFragmentManager()).hide());

        // A query text from the view model that passes StringUtils::isNotEmpty is copied into the box, then focus
        // is dropped and the keyboard hidden.
        LiveDataRx.toObservable(this, viewModel.getQueryText())
                .S(StringUtils::isNotEmpty)
                .F0(query -> {
                    mEtSearch.setText(query);
                    mEtSearch.clearFocus();

                    KeyboardUtils.hideKeyboard(mEtSearch);
                });

        viewModel.getEmptyState().observe(this).S(BooleanUtils::isFalse).F0(b -> {
        });

        viewModel.getEmptyState()
                .observe(this)
                .S(BooleanUtils::isFalse)
                .F0(isEmptySearch -> {
                });
    }

    private void setupTabs() {
        // The referer is set to "search" before the tabs and pages are built.
        LoggingReferer.getInstance().setReferer("search");

        // Tabs are added in the order tag, author, story. That order must match the adapter's
        // fragment order below, so that tab i shows page i.
        TabLayout.Tab tagTab = mTabLayout.newTab();
        tagTab.setText(R.string.common_tag);
        mTabLayout.addTab(tagTab);

        TabLayout.Tab authorTab = mTabLayout.newTab();
        authorTab.setText(R.string.common_author);
        mTabLayout.addTab(authorTab);

        TabLayout.Tab storyTab = mTabLayout.newTab();
        storyTab.setText(R.string.common_story);
        mTabLayout.addTab(storyTab);

        // Each of the three tabs gets layout_search_tab as its custom view and the tab icon
        // selector; the bound 3 matches the tab count.
        i_2.d0(0, 3).K(position -> {
            TabLayout.Tab layout = mTabLayout.getTabAt(position);
            layout.setCustomView(R.layout.layout_search_tab);
            layout.setIcon(R.drawable.selector_ic_search_tab_icon);
        });

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());

        adapter.addFragments(
                SearchTagFragment::newInstance,
                SearchAuthorFragment::newInstance,
                SearchStoryFragment::newInstance
        );

        mViewPager.setAdapter(adapter);
        // Restores SearchViewModel.currentTab only if it is between 0 and 2; otherwise the first
        // page is used. For example, 2 stays 2, while -1 or 5 becomes 0.
        mViewPager.setCurrentItem(h_2.l(SearchViewModel.currentTab)
                                     .c(tab -> tab > -1 && tab < 3)
                                     .m(0));
        // With three pages, a limit of 2 keeps both neighbouring pages alive wherever the pager
        // is.
        mViewPager.setOffscreenPageLimit(2);

        // The two listeners keep the pager and tabs in step both ways, and selectTab aligns the
        // tab with the restored page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mTabLayout.selectTab(mTabLayout.getTabAt(mViewPager.getCurrentItem()));

        // Page positions go to setCurrentTab as 0, 1, or 2 for anything else. For example,
        // position 2 gives 2.
        com.jakewharton.rxbinding2.support.v4.view.RxViewPager.pageSelections(mViewPager)
                .n0(position -> {
                    if (position == 0) {
                        return 0;
                    } else if (position == 1) {
                        return 1;
                    } else {
                        return 2;
                    }
                })
                .F0(currentTab -> viewModel.setCurrentTab(currentTab));

        // Tapping the clear icon empties the box and reopens the keyboard. It also resets the
        // query input to "" directly, since the IME search path skips empty text.
        mEtSearch.setOnCompoundClickListener(compoundPosition -> {
            // 2 is the clear icon on the right side
            if (compoundPosition == 2) {
                mEtSearch.setText("");
                KeyboardUtils.showKeyboard(mEtSearch);

                viewModel.setQueryInput("");
            }
        });

        // Cancel runs the activity's back handling when the fragment is attached to an activity.
        c_2.b(mTvCancel)
                     .F0(i -> h_2.l(getActivity()).g(ComponentActivity::onBackPressed));

        // Only the IME search action submits. The text then passes StringUtils::trimToEmpty and StringUtils::isNotEmpty before it
        // becomes the query input.
        d.h.a.e.e_2.b(mEtSearch, action -> action == EditorInfo.IME_ACTION_SEARCH)
                   .S(action -> action == EditorInfo.IME_ACTION_SEARCH)
                   .n0(action -> mEtSearch.getText())
                   .n0(CharSequence::toString)
                   .n0(StringUtils::trimToEmpty)
                   .S(StringUtils::isNotEmpty)
                   .F0(query -> viewModel.setQueryInput(query));

        // Every text change picks the icons. When StringUtils.isEmpty(text) holds, only the search icon is
        // shown. Otherwise the clear icon is added on the right, which is compoundPosition 2
        // above.
        d.h.a.e.e_2.d(mEtSearch)
                   .n0(CharSequence::toString)
                   .N(text -> {
                       if (StringUtils.isEmpty(text)) {
                           mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_searchwindow, 0, 0, 0);
                       } else {
                           mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_searchwindow, 0, R.drawable.ic_searchwindow_delete, 0);
                       }
                   })
                   .F0(viewModel::setQueryText);

        // This one focus stream feeds both subscriptions below.
        Observable<Boolean> focusChanges = c_2.c(mEtSearch).z0();

        // Only while the box has focus is the latest empty state passed to setSearchMode. For
        // example, focus true with empty state false gives setSearchMode(false), while a focus of
        // false passes nothing.
        disposables.add(Observable.combineLatest(focusChanges, viewModel.getEmptyState().observe(this), Pair::create)
                .filter(pair -> pair.first)
                .map(pair -> pair.second)
                .subscribe(mode -> viewModel.setSearchMode(mode)));

        // Losing focus resets the toggle in the view model.
        disposables.add(focusChanges.filter(hasFocus -> !hasFocus)
                   .subscribe(hasFocus -> viewModel.resetToggle()));
    }

    /**
     * With a non-empty query and a focused box, the first back press only drops focus and is
     * consumed. For example, with query "cat" focused, the first back clears focus; the next one
     * resets the pager to page 0 and defers to the base handling.
     */
    @Override protected boolean onBackPressed() {
        if (!TextUtils.isEmpty(viewModel.getQueryText().getValue()) && mEtSearch.hasFocus()) {
            mEtSearch.clearFocus();
            return true;
        }

        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }

        return super.onBackPressed();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The keyboard is shown before the tabs and streams are set up.
        h_2.l(mEtSearch).g(KeyboardUtils::showKeyboard);

        setupTabs();
        bindViewModel();

        // forceSearch runs last, after every subscription above is in place.
        viewModel.forceSearch();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_tab, container, false);
    }

    @Override public void onDestroyView() {
        // The keyboard is hidden first. Queries, results and query text are then reset, so the
        // next search screen starts empty. The base teardown runs last.
        h_2.l(mEtSearch).g(KeyboardUtils::hideKeyboard);

        viewModel.clearQueries();
        viewModel.clearAllResults();
        viewModel.setQueryText("");

        disposables.clear();

        super.onDestroyView();
    }
}
