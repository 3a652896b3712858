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
 * Shows the author results of the current query, with the recently found authors
 * (SearchAuthorFragment), on its own page. The results follow the activity's SearchViewModel, so
 * they are the same as in the search tabs.
 */
public class SearchUserFragment extends BaseFragment {

    public static SearchUserFragment newInstance() {
        return new SearchUserFragment();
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
                "searchAuthorFragment", SearchAuthorFragment::newInstance);
    }
}
