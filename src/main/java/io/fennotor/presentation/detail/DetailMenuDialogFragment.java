/*
 * A bottom-sheet menu over the story details that works only through the shared
 * StoryDetailViewModel. It reads the story type and the editing story from the view model, asks it
 * for the story id before editing or deleting, and calls saveStory for share and export. Every
 * action, and cancel too, dismisses the menu right after starting its work. For that reason,
 * follow-up screens are opened from the parent fragment or on its manager rather than from this
 * dialog.
 */
package io.fennotor.presentation.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.data.story.StoryType;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.remove.StoryRemoveDialogFragment;
import io.fennotor.presentation.talk.TalkActivity;

/**
 * The "more" menu of the details screen of a saved story: edit its contents (chat and blog
 * stories open their editor) or delete it, which closes the details once the story is gone.
 */
public class DetailMenuDialogFragment extends BaseDialogFragment {

    StoryDetailViewModel viewModel;
    LifecycleHelper lifecycleHelper;
    ErrorHandler3 errorHandler;

    public static DetailMenuDialogFragment newInstance() {
        return new DetailMenuDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A BottomSheetDialog with the fragment's theme makes the view from onCreateView appear as
        // a bottom sheet.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type is read once, when the view is created, and is captured by the edit listener
        // below.
        int style = viewModel.getStoryType();
        // Only chat and blog stories get the edit row; for any other type it is hidden.
        boolean editable = style == StoryType.CHAT.getValue() || style == StoryType.BLOG.getValue();
        View edit = view.findViewById(R.id.tv_menu_edit);
        edit.setVisibility(editable ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(v -> viewModel.getStoryId2().g(storyId -> {
            // Started from the parent fragment, which stays alive after this menu is dismissed on
            // the next line. requireParentFragment throws if the menu was not shown on a
            // fragment's child manager.
            TalkActivity.start(requireParentFragment(), storyId, style, false);
            dismissAllowingStateLoss();
        }));
        // Both save the details first: share then closes them through the share sheet, export opens
        // the export screen with the story's published state.
        view.findViewById(R.id.tv_menu_share).setOnClickListener(v -> {
            // Share and export both pass the current published flag from isPublished; they differ
            // only in the second argument.
            viewModel.saveStory(isPublished(), true);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.tv_menu_export).setOnClickListener(v -> {
            viewModel.saveStory(isPublished(), false);
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.tv_menu_delete).setOnClickListener(v -> viewModel.getStoryId2().g(storyId -> {
            // The removal dialog goes on the parent's manager so that it survives this menu's
            // dismissal just below.
            StoryRemoveDialogFragment remove = StoryRemoveDialogFragment.newInstance(storyId);
            // Once removal reports back, the hosting activity is finished. The null check covers a
            // removal dialog that is no longer attached.
            remove.setListener((fragment, removedId) -> {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            });
            remove.show(getParentFragmentManager(), null);
            dismissAllowingStateLoss();
        }));
        view.findViewById(R.id.tv_menu_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Null-safe: returns false while the view model holds no editing story.
     */
    private boolean isPublished() {
        MyStoryDetail story = viewModel.getEditingStory().getValue();
        return story != null && story.isPublished();
    }
}
