/*
 * Wires the tag screen's views to the activity's FeedTagStoryViewModel in onViewCreated. The tag
 * stream sets the title, each tab list replaces the pager's pages, errors go to the ErrorHandler,
 * the loading state shows or hides a progress dialog, and push events open a PushDialogFragment.
 * TabAdapter turns each FeedTagTab into a FeedFragment for that tag and order. The injected fields
 * must be set before onViewCreated runs, because it reads them directly.
 */
package io.fennotor.presentation.feed.feedtag;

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
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.push.PushDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The tag screen: "#tag" in the title bar over a Popular and a Recent tab, each a FeedFragment of
 * the tag's stories in that order. The tabs come from the activity's FeedTagStoryViewModel.
 */
public class FeedTagStoryHomeFragment extends BaseFragment {

    /**
     * Set by FeedTagStoryHomeFragment_MembersInjector.
     */
    FeedTagStoryViewModel viewModel;
    /**
     * Used both for tag-stream errors and for the view model's error events.
     */
    ErrorHandler errorHandler;
    /**
     * Drives the progress dialog on the child fragment manager.
     */
    DialogProgressController progressController;

    private TitleBar titleBar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabAdapter adapter;

    public static FeedTagStoryHomeFragment newInstance() {
        return new FeedTagStoryHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_tag_story_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = view.findViewById(R.id.fr_feed_tag_story_home_title_bar);
        tabLayout = view.findViewById(R.id.fr_feed_tag_story_home_tab_layout);
        viewPager = view.findViewById(R.id.fr_feed_tag_story_home_view_pager);

        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        // The back icon closes the whole activity, not just this fragment.
        titleBar.getLeftDrawableClicks().subscribe(o -> requireActivity().finish());

        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        adapter = new TabAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The tabs take their titles from the adapter's getPageTitle and are rebuilt when the
        // adapter reports a change.
        tabLayout.setupWithViewPager(viewPager);

        // Delivered on the main thread because it writes to the title bar, and ended by takeUntil
        // when the view lifecycle is destroyed; a tag "cats" is shown as "#cats".
        viewModel.getTagNameSubject().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .takeUntil(destroyedView())
                .subscribe(tag -> titleBar.setTitleText("#" + tag), errorHandler::handle);

        viewModel.getTabs().observe(getViewLifecycleOwner())
                .subscribe(tabs -> {
                    // Runs again on every tab list the view model emits, replacing all pages each
                    // time.
                    adapter.setTabs(tabs);
                    // The Recent tab is second; it is chosen when the screen was opened for it.
                    if (Boolean.TRUE.equals(viewModel.getFocusToRecent().getValue()) && tabs.size() > 1) {
                        // false switches pages without the scroll animation.
                        viewPager.setCurrentItem(1, false);
                    }
                });

        viewModel.getErrors().observeEvents(getViewLifecycleOwner())
                .subscribe(throwable -> errorHandler.handle(getView(), throwable));

        viewModel.getLifecycleEvents().observeLoading(getViewLifecycleOwner())
                .subscribe(loading -> {
                    // Only TRUE shows the dialog; false or null hides it.
                    if (Boolean.TRUE.equals(loading)) {
                        progressController.with(getChildFragmentManager()).show();
                    } else {
                        progressController.with(getChildFragmentManager()).hide();
                    }
                });

        // The view model may return no push stream, and in that case this screen shows no push
        // dialogs.
        if (viewModel.getPushEvents() != null) {
            viewModel.getPushEvents().observeEvents(getViewLifecycleOwner())
                    .subscribe(pushData -> PushDialogFragment.create(pushData).show(getChildFragmentManager(), null));
        }
    }

    /**
     * Returns a new subject that emits once when the view lifecycle reaches onDestroy; used with
     * takeUntil to end a subscription with the view.
     */
    private io.reactivex.Observable<Object> destroyedView() {
        io.reactivex.subjects.PublishSubject<Object> destroyed = io.reactivex.subjects.PublishSubject.create();
        // getViewLifecycleOwner throws if there is no view, so this must only be called between
        // onCreateView and onDestroyView.
        getViewLifecycleOwner().getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull androidx.lifecycle.LifecycleOwner owner) {
                destroyed.onNext(Boolean.TRUE);
            }
        });
        return destroyed;
    }

    /**
     * One FeedFragment per tab, for the tab's tag and order.
     */
    private static final class TabAdapter extends FragmentPagerAdapter {

        /**
         * The adapter's own copy of the tabs; setTabs clears it and refills it.
         */
        private final List<FeedTagTab> tabs = new ArrayList<>();

        TabAdapter(FragmentManager fm) {
            // Only the visible tab's FeedFragment is resumed; the other pages are kept at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void setTabs(List<FeedTagTab> newTabs) {
            tabs.clear();
            // Null is treated as an empty list, which leaves the pager with no pages.
            if (newTabs != null) {
                tabs.addAll(newTabs);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the manager has no fragment stored for this position's getItemId,
            // so an existing FeedFragment is reused as it is.
            FeedTagTab tab = tabs.get(position);
            return FeedFragment.newInstance(tab.getType(), tab.getTagName(), tab.getOrder());
        }

        @Override
        public long getItemId(int position) {
            FeedTagTab tab = tabs.get(position);
            // Built from the tag name and the order's string form; for example, "cats" with an
            // order printing as "popular" gives "cats_popular".hashCode(). Two tabs with the same
            // tag and order get the same id.
            return (tab.getTagName() + "_" + tab.getOrder()).hashCode();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // This title is what the TabLayout shows for the tab.
            return tabs.get(position).getTitle();
        }
    }
}
