/*
 * Bottom-sheet dialog offering to download the viewer item at a given position, as a video or an
 * image depending on isVideo. The Starter's newInstance puts position and isVideo in the arguments
 * and its fill copies them back into these fields. onActivityCreated then wires the download and
 * cancel rows and shows the controller's message events as short toasts. controller,
 * downloadHelper and downloadTarget are not assigned in this class and must be set before
 * onActivityCreated.
 */
package io.fennotor.presentation.viewer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import d.h.a.d.c_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class TalkViewerDownloadDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_download)
    TextView mTvDwonload;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    StoryViewerViewModel controller;
    TalkViewerViewModel downloadHelper;

    /**
     * Index of the item to save and whether it is a video; written by
     * TalkViewerDownloadDialogFragmentStarter.fill.
     */
    int position;
    boolean isVideo;

    /**
     * Passed unchanged as the first argument of saveVideo or saveImage.
     */
    RxPermissions downloadTarget;

    private void bindClicks() {

        c_2.b(mTvDwonload)
                .F0((v) -> {
                    // Example: isVideo true with position 3 calls saveVideo for item 3; false
                    // calls saveImage for it.
                    if (isVideo) {
                        downloadHelper.saveVideo(downloadTarget, getContext(),position);
                    } else {
                        downloadHelper.saveImage(downloadTarget, getContext(),position);
                    }

                    // The dialog dismisses as soon as the save call returns, and the state-loss
                    // variant does not throw if the fragment's state was already saved.
                    dismissAllowingStateLoss();
                });

        c_2.b(mTvCancel)
                .F0((v) -> dismissAllowingStateLoss());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_viewer_menu, container, false);
    }

    public static TalkViewerDownloadDialogFragment create( int position,boolean isVideo) {
        return TalkViewerDownloadDialogFragmentStarter.newInstance(position,isVideo);
    }

    private void observeToasts() {
        controller.getMessageEvent()
                .u(this)
                .F0((text) -> {
                    ToastUtils.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindClicks();
        observeToasts();
    }
}
