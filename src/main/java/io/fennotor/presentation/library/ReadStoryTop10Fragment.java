package io.fennotor.presentation.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.feedcardlist.FeedCardAdapter;

/**
 * The ten stories read last, as a horizontal row of cards (an empty card when there are none). A
 * card opens its story; the list follows the reading history as it changes.
 */
public class ReadStoryTop10Fragment extends BaseFragment {

    /**
     * Set by ReadStoryTop10FragmentMembersInjector.
     */
    ReadStoryTop10ViewModel viewModel;
    RequestManager requestManager;
    DialogProgressController commonService;

    private FeedCardAdapter adapter;

    public static ReadStoryTop10Fragment newInstance() {
        return new ReadStoryTop10Fragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read_story_top10, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.fr_read_story_top10_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter = new FeedCardAdapter(requestManager);
        recyclerView.setAdapter(adapter);

        viewModel.getTopStories().observe(getViewLifecycleOwner())
                .subscribe(cards -> adapter.setCards(cards));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each refresh adds its subscriptions to the view model, so it runs once per view model: a
        // configuration change keeps it, a restore after the process ended gets a new one.
        if (!viewModel.isRefreshed()) {
            viewModel.refresh();
        }
    }
}
