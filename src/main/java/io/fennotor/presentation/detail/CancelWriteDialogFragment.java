package io.fennotor.presentation.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.a.m0.b_2;
import g.a.p;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * Asks whether to leave the editor and drop what was not saved. The answer is emitted once: true
 * to leave, false to keep writing.
 */
public class CancelWriteDialogFragment extends BaseDialogFragment {

    private final b_2<Boolean> result = b_2.c1();

    public static CancelWriteDialogFragment newInstance() {
        return new CancelWriteDialogFragment();
    }

    public p<Boolean> getResult() {
        return result;
    }

    /** The same answer stream under the chat editor's name. */
    public p<Boolean> getConfirmEvents() {
        return result;
    }

    /** The same answer stream under the blog editor's name. */
    public p<Boolean> getConfirmClicks() {
        return result;
    }

    /** The same answer stream under the media editor's name. */
    public p<Boolean> observeResult() {
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cancel_write_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated dialog has lost its subscribers, so it closes instead.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        view.findViewById(R.id.tv_positive).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.tv_negative).setOnClickListener(v -> answer(false));
    }

    private void answer(boolean leave) {
        result.d(leave);
        dismissAllowingStateLoss();
    }
}
