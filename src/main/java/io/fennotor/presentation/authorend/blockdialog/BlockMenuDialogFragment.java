/*
 * Shows a bottom-sheet menu whose single action either unblocks an author or starts the block
 * flow. The author state stream feeds updateBlockText, which labels the action unblock for a
 * blocked author and block otherwise. A tap reads the author state again at that moment. It calls
 * unblockUser when the author is blocked, and otherwise emits true on getFollowChanged. Either way
 * the sheet then closes, and cancel only closes it.
 */
package io.fennotor.presentation.authorend.blockdialog;

import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.b.a.h;

import io.fennotor.R;
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * 작가 차단 메뉴 DialogFragment
 */
public class BlockMenuDialogFragment extends BaseDialogFragment {

    private static final String TAG = "BlockMenuDialogFragment";

    public static BlockMenuDialogFragment newInstance() {
        return new BlockMenuDialogFragment();
    }

    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    AuthorEndViewModel viewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_block_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindClickListeners();
        observeBlockState();
    }

    private void bindClickListeners() {
        com.e.a.c.d_2.b(tvBlock)
                .d(view -> {
                    //현재 상태가 차단 중인지 차단 해제 중인지 보고 전달한다.
                    final boolean blocked = h.b(viewModel.getAuthorState().getValue())
                            .a(AuthorProfile::isBlocked)
                            .c(false);

                    // For an author who is not blocked, this menu does not block directly. It
                    // emits true on getFollowChanged, and only the unblock path changes block
                    // state from here.
                    if (blocked) {
                        viewModel.unblockUser();
                    } else {
                        viewModel.getFollowChanged().emit(true);
                    }

                    dismissAllowingStateLoss();
                });

        com.e.a.c.d_2.b(tvCancel)
                .d(view -> {
                    //모달 닫음
                    dismissAllowingStateLoss();
                });
    }

    private void observeBlockState() {
        // Each emission of the author state passes through AuthorProfile::isBlocked into
        // updateBlockText, so the label follows state changes while the sheet is open.
        viewModel.getAuthorState()
                .toStream(this)
                .f(AuthorProfile::isBlocked)
                .d(aBoolean -> updateBlockText(aBoolean));
    }

    private void updateBlockText(boolean blocked) {
        // If blocked is true the text is R.string.common_unblock, and if false it is
        // R.string.common_block, so the label names the action a tap will take.
        tvBlock.setText(getString(blocked ? R.string.common_unblock : R.string.common_block));
    }
}
