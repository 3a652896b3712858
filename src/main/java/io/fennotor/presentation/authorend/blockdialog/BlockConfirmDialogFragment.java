/*
 * Shows a bottom-sheet confirmation for blocking an author. The sheet is built as a
 * BottomSheetDialog and its layout is inflated in onCreateView. Once the activity exists, the
 * sheet's container is made transparent, the block and cancel handlers are attached and the author
 * state is observed. Each author profile that arrives drives a circular profile image load into
 * ivProfile. Confirming calls viewModel.blockUser() and then closes the sheet, while cancelling
 * only closes it.
 */
package io.fennotor.presentation.authorend.blockdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.data.ImageUrls;
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.util.HashUtils;

/**
 * 작가 계정 차단 확인 DialogFragment
 */
public class BlockConfirmDialogFragment extends BaseDialogFragment {

    public static BlockConfirmDialogFragment newInstance() {
        return new BlockConfirmDialogFragment();
    }

    @BindView(R.id.author_layout)
    ViewGroup authorLayout;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    AuthorEndViewModel viewModel;
    RequestManager imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returning a BottomSheetDialog instead of a plain Dialog makes the fragment appear as a
        // sheet from the bottom, and the show listener below relies on this type when it casts.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view to its window
        // itself.
        return inflater.inflate(R.layout.fragment_block_confirm, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //dialog 배경 제거하는 방법
        getDialog().setOnShowListener(dialog -> {
            // The container only exists once the sheet is shown, so its default background is
            // replaced here with a transparent one and only the inflated layout's own background
            // stays visible.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                    .findViewById(R.id.design_bottom_sheet);
            // If the container id is not found, the default background is left in place rather
            // than failing.
            if (bottomSheet == null) {
                return;
            }
            bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        });

        // Both calls use viewModel and the bound views, so these must already be set when
        // onActivityCreated runs.
        bindClickListeners();
        observeAuthor();
    }

    private void bindClickListeners() {

        com.e.a.c.d_2.b(tvBlock)
                .d(view -> {
                    // Blocking is requested before the sheet closes. dismissAllowingStateLoss lets
                    // it close even after the host's state has been saved.
                    viewModel.blockUser();

                    dismissAllowingStateLoss();
                });

        com.e.a.c.d_2.b(tvCancel)
                .d(view -> {
                    //모달 닫음
                    dismissAllowingStateLoss();
                });
    }

    private void observeAuthor() {
        // Each profile from the author state is passed to loadProfileImage, so a later profile
        // reloads the image.
        viewModel.getAuthorState()
                .toStream(this)
                .d(authorProfile -> loadProfileImage(authorProfile));
    }

    /**
     * The request is chained in order: circle crop, then a placeholder from HashUtils.colorOf on
     * the author name followed by the id (name "A" with id 7 gives "A7"), then a cross-fade once
     * the image arrives.
     */
    private void loadProfileImage(AuthorProfile profile) {

         /*
          * 이미지를 circular crop하고 로딩 중 placeholder를 지정한다.
          * 로딩 중 보여줄 placeholder는 작가 정보로부터 만든다.
          */
        imageLoader.load(ImageUrls.toUrl(profile.getProfileImage()))
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(HashUtils.colorOf(profile.getAuthorName() + profile.getAuthorId())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(ivProfile);
    }
}
