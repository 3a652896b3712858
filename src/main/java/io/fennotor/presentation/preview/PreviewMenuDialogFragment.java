/*
 * Shows the preview's menu as a bottom sheet with share and cancel entries. onCreateDialog
 * replaces the plain dialog with a BottomSheetDialog, and the inflated layout becomes its content.
 * Share passes the preview title string and the view model's URL to ShareHelper, then closes the
 * sheet.
 */
package io.fennotor.presentation.preview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.error.DialogErrorHandler;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.share.ShareHelper;

/**
 * The menu of the preview: share the story's link.
 */
public class PreviewMenuDialogFragment extends BaseDialogFragment {

    /**
     * Set by PreviewMenuDialogFragmentMembersInjector.
     */
    PreviewViewModel viewModel;
    DialogErrorHandler errorHandler;
    Analytics analytics;

    public static PreviewMenuDialogFragment newInstance() {
        return new PreviewMenuDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Passing getTheme keeps any style that was set on the dialog fragment.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fr_preview_menu_tv_share).setOnClickListener(v -> {
            ShareHelper.share(requireActivity(), getString(R.string.previewpage_title), viewModel.getUrl());
            // dismissAllowingStateLoss still closes the sheet after the activity's state was
            // saved, where dismiss would throw.
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.fr_preview_menu_tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
