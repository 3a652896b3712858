/*
 * Shows the author's stories in a vertical RecyclerView backed by MyStoryAdapter, refilled
 * whenever the list view model emits new items. The adapter's story, edit and delete click streams
 * each report the tapped view holder, each composed with pageTracker.untilDestroy. storyAt turns
 * the holder's current adapter position back into a story card, and the handler then opens a
 * viewer or a dialog.
 */
package io.fennotor.presentation.mystory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k_2;

import io.fennotor.R;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;
import io.fennotor.presentation.viewer.TalkViewerActivity;

/**
 * The author's own stories, newest first, with the guide row at the end. A story opens in its
 * viewer, edit opens the story menu, delete asks before removing it, and the guide row opens the
 * write chooser. It lives inside MyStoryFragment, whose list view model it shares.
 */
public class MyStoryListFragment extends BaseFragment {

    /**
     * Set by MyStoryListFragment_MembersInjector.
     */
    ErrorHandler errorHandler;
    /**
     * All of these must be set before onViewCreated, which hands glide to the adapter and
     * subscribes to listViewModel.
     */
    AmplitudeTracker amplitude;
    MyStoryListViewModel listViewModel;
    k_2 glide;
    LifecycleHelper pageTracker;

    /**
     * Created in onViewCreated; storyAt reads from it, so the click handlers map holders through
     * the adapter of the current view.
     */
    private MyStoryAdapter adapter;

    public static MyStoryListFragment newInstance() {
        return new MyStoryListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_story_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.fr_my_story_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MyStoryAdapter(glide);
        recyclerView.setAdapter(adapter);

        listViewModel.getItems().observe(getViewLifecycleOwner())
                .subscribe(items -> adapter.setItems(items), errorHandler::handle);

        adapter.getStoryClicks()
                .compose(pageTracker.<RecyclerView.ViewHolder>untilDestroy())
                .subscribe(holder -> {
                    // The guide row has no story behind it, so it is checked first and opens the
                    // write chooser instead of a viewer.
                    if (holder instanceof MyStoryViewHolderGuide) {
                        if (!getChildFragmentManager().isStateSaved()) {
                            TalkSelectFragmentDialog.newInstance().show(getChildFragmentManager(), null);
                        }
                    } else {
                        // storyAt returns null for any row whose item is not a story card, so such
                        // taps do nothing.
                        MyStory story = storyAt(holder);
                        if (story != null) {
                            openStory(story);
                        }
                    }
                }, errorHandler::handle);

        adapter.getEditClicks()
                .compose(pageTracker.<RecyclerView.ViewHolder>untilDestroy())
                .subscribe(holder -> {
                    MyStory story = storyAt(holder);
                    // The state check keeps a tap that arrives after onSaveInstanceState from
                    // committing a dialog, which the fragment manager would reject.
                    if (story != null && !getChildFragmentManager().isStateSaved()) {
                        StoryMenuDialogFragment.newInstance(story.getStoryId()).show(getChildFragmentManager(), null);
                    }
                }, errorHandler::handle);

        adapter.getDeleteClicks()
                .compose(pageTracker.<RecyclerView.ViewHolder>untilDestroy())
                .subscribe(holder -> {
                    MyStory story = storyAt(holder);
                    if (story != null && !getChildFragmentManager().isStateSaved()) {
                        StoryRemoveDialogFragment.newInstance(story.getStoryId()).show(getChildFragmentManager(), null);
                    }
                }, errorHandler::handle);
    }

    private MyStory storyAt(RecyclerView.ViewHolder holder) {
        // getAdapterPosition reflects pending list changes, so a holder that moved since it was
        // bound still maps to the item it shows now.
        ListItem<MyStoryViewType> item = adapter.getItem(holder.getAdapterPosition());
        return item instanceof MyStoryCardItem ? ((MyStoryCardItem) item).getStory() : null;
    }

    private void openStory(MyStory story) {
        // Image and video stories go to the media preview; every other style opens the talk
        // viewer. Both branches pass the negated published flag.
        if (story.getStyle() == StoryType.IMAGE.getValue() || story.getStyle() == StoryType.VIDEO.getValue()) {
            MediaInfiniteActivity.startPreview(requireContext(), story.getStoryId(), story.getStyle(), !story.isPublished(), false);
        } else {
            TalkViewerActivity.start(requireContext(), story.getStoryId(), story.getStyle(), false, !story.isPublished(), false);
        }
    }
}
