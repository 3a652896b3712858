/*
 * Wraps a single FeedFragment in a child container so that feed types whose presenter lives in the
 * parent fragment can sit on a pager page. The feed type and title come from the argument bundle.
 * onViewCreated places the child under a fixed tag, and reload finds it again by that tag and
 * forwards the call.
 */
package io.fennotor.presentation.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.util.FragmentUtils;

/**
 * Hosts one FeedFragment of a feed type. The feeds that keep their presenter in the parent
 * fragment (read, read later, liked, my stories) get this fragment as that parent, so a page of a
 * pager can show them.
 */
public class FeedListFragment extends BaseFragment implements FeedTabInfo {

    private static final String ARG_FEED_TYPE = "feed_type";
    private static final String ARG_TITLE = "title";
    /**
     * Tag under which the child feed is placed and later looked up by reload; both uses must
     * agree.
     */
    private static final String TAG_FEED = "feedFragment";

    public static FeedListFragment newInstance(FragmentStoryType feedType, String title) {
        FeedListFragment fragment = new FeedListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FEED_TYPE, feedType);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        // requireArguments throws when the fragment has no arguments; a missing title becomes an
        // empty string.
        String title = requireArguments().getString(ARG_TITLE);
        return title != null ? title : "";
    }

    @Override
    public FragmentStoryType getStoryType() {
        // A missing or null type becomes UNKNOWN, never null.
        FragmentStoryType type = (FragmentStoryType) requireArguments().getSerializable(ARG_FEED_TYPE);
        return type != null ? type : FragmentStoryType.UNKNOWN;
    }

    @Override
    public void reload() {
        // Nothing happens until the fragment is added and a FeedFragment exists under the tag; the
        // isAdded check comes first because getChildFragmentManager throws on a detached fragment.
        if (isAdded() && getChildFragmentManager().findFragmentByTag(TAG_FEED) instanceof FeedFragment) {
            ((FeedFragment) getChildFragmentManager().findFragmentByTag(TAG_FEED)).reload();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child is built through a supplier and is always the one-argument FeedFragment of
        // this page's type, so its tag name is empty and its tag id is 0.
        FragmentUtils.findOrAddFragment(getChildFragmentManager(), R.id.fr_feed_list_container, TAG_FEED,
                () -> FeedFragment.newInstance(getStoryType()));
    }
}
