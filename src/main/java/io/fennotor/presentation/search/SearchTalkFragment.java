package io.fennotor.presentation.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.util.FragmentUtils;

/**
 * Shows the story results of the current query, with the recently opened stories
 * (SearchStoryFragment), on its own page. The results follow the activity's SearchViewModel, so
 * they are the same as in the search tabs.
 */
public class SearchTalkFragment extends BaseFragment {

    public static SearchTalkFragment newInstance() {
        return new SearchTalkFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentUtils.findOrAddFragment(getChildFragmentManager(), R.id.fr_search_result_container,
                "searchStoryFragment", SearchStoryFragment::newInstance);
    }
}
