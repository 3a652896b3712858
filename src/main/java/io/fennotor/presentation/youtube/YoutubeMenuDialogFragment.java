/*
 * Shows a bottom-sheet menu for the item just published as the pending result. Attach pushes
 * ATTACH into the shared view model's actions, which YoutubeFragment pairs with that result to
 * finish the picker. Cancel closes the sheet.
 */
package io.fennotor.presentation.youtube;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.event.YoutubeAction;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class YoutubeMenuDialogFragment extends BaseDialogFragment {

  YoutubeViewModel viewModel;

  @BindView(R.id.tv_attach)
  TextView tvAttach;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;

  public static YoutubeMenuDialogFragment newInstance() {
    return new YoutubeMenuDialogFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_youtube_menu, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.setupClicks();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A BottomSheetDialog with this fragment's theme replaces the default dialog, so the menu
    // appears as a sheet.
    return new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), this.getTheme());
  }

  private void setupClicks() {

    c_2.b(tvAttach)
        .n0(o -> tvAttach)
        .S(view -> view.getVisibility() == View.VISIBLE)
        .F0(view -> viewModel.getActions().d(YoutubeAction.ATTACH));

    c_2.b(tvCancel)
        .F0(o -> dismissAllowingStateLoss());
  }

}
