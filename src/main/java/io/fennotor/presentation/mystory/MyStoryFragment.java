/*
 * Builds the my page screen and drives it from MyStoryViewModel. onViewCreated finds the header
 * views, adds the story list child fragment, wires the shortcut buttons and pull-to-refresh, and
 * subscribes to the view model's state, loading and error streams. State updates redraw the author
 * header, the loading flag drives the refresh spinner, and errors go to the error handler. refresh
 * fans out to four view models so the page and the lists it leads to reload together.
 */
package io.fennotor.presentation.mystory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.k_2;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.Author;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorLogger;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.authorlist.AuthorListDialogFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.feed.MyPageFeedListViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.presentation.library.LibraryActivity;
import io.fennotor.presentation.readstory.ReadStoryActivity;
import io.fennotor.presentation.readstory.ReadStoryViewModel;
import io.fennotor.presentation.settings.SettingsActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The my page, the fifth main tab: the current author (picture, name, story and follow counts),
 * shortcuts to the settings, the library, the reading history and the author switcher, and the
 * author's own stories (MyStoryListFragment). Pulling down reloads the page and the library lists.
 */
public class MyStoryFragment extends BaseFragment {

    /**
     * Set by MyStoryFragment_MembersInjector.
     */
    ErrorHandler errorHandler;
    /**
     * All of these must be set before onViewCreated runs, since it dereferences viewModel,
     * errorHandler and errorLogger, and bindAuthor later uses glide.
     */
    ErrorLogger errorLogger;
    Analytics analytics;
    MyPageFeedViewModel feedViewModel;
    MyPageFeedListViewModel feedListViewModel;
    MyStoryListViewModel listViewModel;
    MyStoryViewModel viewModel;
    DialogProgressController progressController;
    ReadStoryViewModel storyReader;
    k_2 glide;
    LifecycleHelper pageTracker;

    /**
     * Kept as a field because refresh, called later from the swipe listener, has to reach the
     * spinner.
     */
    private SwipeRefreshLayout refreshLayout;

    public MyStoryFragment() {
    }

    public static MyStoryFragment newInstance() {
        return new MyStoryFragment();
    }

    /**
     * Shows a loading flag on the view it is given: the refresh spinner of the page.
     */
    static void updateBoolean(Object target, Boolean value) {
        // Any other target is ignored; for a SwipeRefreshLayout, Boolean.TRUE.equals turns a null
        // value into false rather than failing on unboxing.
        if (target instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) target).setRefreshing(Boolean.TRUE.equals(value));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_story, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.fr_my_story_layout_refresh);
        ImageView profile = view.findViewById(R.id.fr_my_story_iv_profile);
        TextView name = view.findViewById(R.id.fr_my_story_tv_author_name);
        TextView counts = view.findViewById(R.id.fr_my_story_tv_counts);

        FragmentUtils.findOrAddFragment(getChildFragmentManager(), R.id.fr_my_story_list_container,
                "myStoryListFragment", MyStoryListFragment::newInstance);

        view.findViewById(R.id.fr_my_story_iv_settings).setOnClickListener(v -> SettingsActivity.start(this));
        view.findViewById(R.id.fr_my_story_tv_library).setOnClickListener(v -> LibraryActivity.start(this));
        view.findViewById(R.id.fr_my_story_tv_read).setOnClickListener(v -> ReadStoryActivity.start(this));
        view.findViewById(R.id.fr_my_story_tv_authors).setOnClickListener(v -> {
            // Showing a dialog after the state is saved would make the fragment manager throw
            // IllegalStateException, so the tap is dropped instead.
            if (!getChildFragmentManager().isStateSaved()) {
                AuthorListDialogFragment.newInstance().show(getChildFragmentManager(), null);
            }
        });

        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this::refresh);

        // Observed with the view's lifecycle owner rather than the fragment, because the header
        // views captured here belong to this view instance only.
        viewModel.getState().observe(getViewLifecycleOwner())
                .subscribe(state -> bindAuthor(state.getAuthor(), profile, name, counts), errorHandler::handle);
        viewModel.getLoading().observe(getViewLifecycleOwner())
                .subscribe(loading -> MyStoryBooleanBinder.INSTANCE.apply(refreshLayout, loading), errorHandler::handle);
        // Errors from the view model are shown against the current root view; a failure of the
        // error stream itself is only logged.
        viewModel.getErrors().observe(getViewLifecycleOwner())
                .subscribe(error -> errorHandler.handle(getView(), error), errorLogger::accept);
    }

    private void bindAuthor(Author author, ImageView profile, TextView name, TextView counts) {
        name.setText(author.getAuthorName());
        // The format takes three numbers in order: stories, followers, following; for example 12,
        // 340 and 56 fill its placeholders in that order.
        counts.setText(getString(R.string.my_story_counts,
                author.getStoryCount(), author.getFollowerCount(), author.getFollowingCount()));
        // The profile path is resolved to its 180 by 180 resized URL before loading into the image
        // view.
        glide.load(UrlConfig.resolveStaticUrlWithType(author.getAuthorProfilePath(), ImageSize.RESIZE_180_180))
                .into(profile);
    }

    /**
     * Reloads the page and the library lists it leads to.
     */
    private void refresh() {
        viewModel.refresh();
        feedViewModel.refresh();
        feedListViewModel.refresh();
        storyReader.refresh();
        // Turning the spinner off here clears the one the swipe gesture started; the loading
        // stream can switch it back on.
        refreshLayout.setRefreshing(false);
    }
}
