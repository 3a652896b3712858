package io.fennotor.presentation.feedview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.fennotor.analytics.Analytics;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorLogger;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.webview.HolicWebViewFragment;

/**
 * The web page of the story that the activity's FeedViewModel has selected, loaded with the
 * session headers. The activity title follows the story's title, and a refreshed story reloads
 * the page when the activity asked for it.
 */
public class FeedViewFragment extends HolicWebViewFragment {

    /**
     * Set by FeedViewFragment_MembersInjector.
     */
    Analytics analytics;
    FeedViewModel viewModel;
    ErrorLogger errorLogger;
    LifecycleHelper lifecycleHelper;
    ErrorHandler errorHandler;

    public static FeedViewFragment newInstance() {
        return new FeedViewFragment();
    }

    /**
     * A refreshed story: the page is loaded again when the screen was opened to show fresh content.
     */
    static void reloadIfNeeded(Object owner, StoryMeta storyMeta) {
        FeedViewFragment fragment = (FeedViewFragment) owner;
        if (fragment.viewModel.isNeedsRefresh() && fragment.getWebView() != null) {
            fragment.getWebView().reload();
        }
    }

    /**
     * The story's title goes to the activity title.
     */
    static void showStoryTitle(Object owner, StoryMeta storyMeta) {
        FragmentActivity activity = ((FeedViewFragment) owner).getActivity();
        if (activity != null && storyMeta != null) {
            activity.setTitle(storyMeta.getTitle());
        }
    }

    /**
     * A changed story (liked, kept, followed): the options of the activity are rebuilt.
     */
    static void refreshOptionsMenu(Object owner, StoryMeta storyMeta) {
        FragmentActivity activity = ((FeedViewFragment) owner).getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            loadUrl(viewModel.getShareUrl(), viewModel.getHeaders());
        }

        viewModel.getStoryMeta().observe(getViewLifecycleOwner())
                .subscribe(meta -> {
                    FeedViewMetaAction.INSTANCE.apply(this, meta);
                    FeedViewMetaRefreshAction.INSTANCE.apply(this, meta);
                    FeedViewMetaUpdateAction.INSTANCE.apply(this, meta);
                }, errorLogger::accept);
        viewModel.getErrorEvents().observeEvents(getViewLifecycleOwner())
                .subscribe(error -> errorHandler.handle(getView(), error));
    }
}
