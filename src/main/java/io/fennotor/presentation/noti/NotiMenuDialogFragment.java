/*
 * Shows a bottom sheet with delete and cancel for one notification, identified by the seq passed
 * to newInstance. Delete hands that seq to the injected view model and closes the sheet; cancel
 * only closes it.
 */
package io.fennotor.presentation.noti;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * The long-press menu of a notification row: delete it, or cancel. It acts on the list's
 * NotiViewModel, which it shares with the NotiFragment it is shown from.
 */
public class NotiMenuDialogFragment extends BaseDialogFragment {

    /**
     * Argument key; the seq travels in the arguments so it survives the dialog being recreated.
     */
    private static final String ARG_NOTI_SEQ = "notiSeq";

    /**
     * Must be set before the view is created, because the delete click calls it.
     */
    NotiViewModel viewModel;

    public static NotiMenuDialogFragment newInstance(long notiSeq) {
        NotiMenuDialogFragment fragment = new NotiMenuDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_NOTI_SEQ, notiSeq);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Replaces the default dialog with a bottom sheet that uses this fragment's theme.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_noti_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long notiSeq = requireArguments().getLong(ARG_NOTI_SEQ);
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            // Delete is fired and the sheet closes at once, without waiting for the result.
            viewModel.deleteNoti(notiSeq);
            // Allowing state loss lets the sheet close even if the click lands after the state was
            // saved.
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
