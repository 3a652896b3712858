/*
 * A bottom-sheet menu for one story, created with the story id in its arguments. onCreate reads
 * the id and asks the view model to load the story; once it arrives, the title is shown and the
 * story is kept for the edit action. Copy goes through the view model, and the copied-story event
 * closes the menu with a toast. Delete shows the remove dialog on the fragment manager hosting
 * this menu, then closes the menu.
 */
package io.fennotor.presentation.mystorymenu;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.detail.DetailActivityStarter;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.talk.TalkActivity;

/**
 * The menu of one of the author's own stories: edit it, copy it as a new story, or delete it.
 */
public class StoryMenuDialogFragment extends BaseDialogFragment {

    /**
     * newInstance writes this key and onCreate reads it, so the id survives recreation through the
     * fragment's arguments.
     */
    private static final String KEY_STORY_ID = "story_id";

    /**
     * Set by StoryMenuDialogFragment_MembersInjector.
     */
    StoryMenuViewModel viewModel;
    LifecycleHelper lifecycleHelper;
    ErrorHandler3 errorHandler;

    private long storyId;
    /**
     * Null until the view model emits; edit taps before then are ignored.
     */
    private MyStory story;

    public static StoryMenuDialogFragment newInstance(long storyId) {
        StoryMenuDialogFragment fragment = new StoryMenuDialogFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_STORY_ID, storyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without arguments; getLong yields 0 if
        // the key is absent.
        storyId = requireArguments().getLong(KEY_STORY_ID);
        // Loading starts in onCreate, not onViewCreated, so a view rebuilt later does not start
        // another load.
        viewModel.loadStory(storyId);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A BottomSheetDialog with the fragment's theme makes the menu slide up from the bottom of
        // the screen.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.fr_story_menu_tv_title);

        viewModel.getStory().observe(getViewLifecycleOwner())
                .subscribe(loaded -> {
                    story = loaded;
                    title.setText(loaded.getTitle());
                });

        view.findViewById(R.id.fr_story_menu_tv_edit).setOnClickListener(v -> {
            if (story != null) {
                edit(story);
                // dismissAllowingStateLoss is used throughout so a tap handled after the state is
                // saved still closes the menu instead of throwing.
                dismissAllowingStateLoss();
            }
        });
        // The copy is made on the server; the menu closes once its id arrives.
        view.findViewById(R.id.fr_story_menu_tv_copy).setOnClickListener(v -> viewModel.loadStories());
        view.findViewById(R.id.fr_story_menu_tv_delete).setOnClickListener(v -> {
            StoryRemoveDialogFragment.newInstance(storyId).show(requireFragmentManager(), null);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.fr_story_menu_tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());

        viewModel.getStoryIdLive().observeEvents(getViewLifecycleOwner())
                .subscribe(copyId -> {
                    ToastUtils.makeText(requireContext(), R.string.my_story_copied, Toast.LENGTH_SHORT).show();
                    dismissAllowingStateLoss();
                });
        viewModel.getErrors().observeEvents(getViewLifecycleOwner())
                .subscribe(error -> errorHandler.handle(getView(), error));
    }

    /**
     * Chat and blog stories open in their editor; image and video stories in the story details.
     */
    private void edit(MyStory myStory) {
        int style = myStory.getStyle();
        if (style == StoryType.IMAGE.getValue() || style == StoryType.VIDEO.getValue()) {
            DetailActivityStarter.start(requireContext(), myStory.getStoryId(), style, false,
                    myStory.isPublished(), false, false, false);
        } else {
            // requireParentFragment throws unless this menu was shown from a child fragment
            // manager, as MyStoryListFragment shows it.
            TalkActivity.start(requireParentFragment(), myStory.getStoryId(), style, false);
        }
    }
}
