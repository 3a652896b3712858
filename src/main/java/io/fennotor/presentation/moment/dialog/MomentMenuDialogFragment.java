/*
 * Shows a bottom-sheet menu with delete, conceal and cancel rows, whose handlers come from chained
 * setters called before the dialog is shown. The delete and conceal rows are hidden when no
 * handler is set, and every tap runs its handler, if any, then dismisses. Views are bound in
 * onViewCreated and unbound in onDestroyView, which first notifies the destroy listener unless a
 * delete has cleared it.
 */
package io.fennotor.presentation.moment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;

public class MomentMenuDialogFragment extends DialogFragment {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_conceal)
    TextView mTvConceal;

    /**
     * Set in onViewCreated and released and nulled in onDestroyView.
     */
    Unbinder unbinder;
    private View.OnClickListener deleteListener;
    private View.OnClickListener concealListener;
    private View.OnClickListener cancelListener;
    private MenuDestroyListener destroyListener;

    private void setupClickListeners() {
        mTvDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onClick(v);
                // After a delete handler runs, the destroy listener is dropped, so onDestroyView
                // does not notify it; without a delete handler it stays set.
                destroyListener = null;
            }
            dismissAllowingStateLoss();
        });

        mTvConceal.setOnClickListener(v -> {
            if (concealListener != null) {
                concealListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });

        mTvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });

        // Visibility is decided once during setup, so a listener set after onActivityCreated
        // neither shows its row nor hides a visible one.
        mTvDelete.setVisibility(deleteListener == null ? View.GONE : View.VISIBLE);
        mTvConceal.setVisibility(concealListener == null ? View.GONE : View.VISIBLE);
    }

    public static MomentMenuDialogFragment newInstance() {
        return new MomentMenuDialogFragment();
    }

    /**
     * The setters return this for chaining; the listeners are plain fields and are lost on
     * recreation, which is why a restored instance dismisses itself.
     */
    public MomentMenuDialogFragment setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public MomentMenuDialogFragment setConcealListener(View.OnClickListener concealListener) {
        this.concealListener = concealListener;
        return this;
    }

    public MomentMenuDialogFragment setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        return this;
    }

    public MomentMenuDialogFragment setDestroyListener(MenuDestroyListener destroyListener) {
        this.destroyListener = destroyListener;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        setupClickListeners();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is a BottomSheetDialog built with this fragment's theme, so the menu slides
        // up from the bottom.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_moment_menu, container, false);
    }

    @Override
    public void onDestroyView() {
        // The destroy listener runs before super.onDestroyView and before unbinding, while the
        // views are still bound.
        if (destroyListener != null) {
            destroyListener.onDestroy();
        }

        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens here, before onActivityCreated, so setupClickListeners finds the three
        // rows already assigned.
        unbinder = ButterKnife.bind(this, view);
    }

    public interface MenuDestroyListener {
        void onDestroy();
    }
}
