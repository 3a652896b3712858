/*
 * Bottom-sheet dialog that lists the user's authors (pen names). Row taps select an author, the
 * add row asks the view model whether another author is allowed, and delete icons open a
 * confirmation before removal. Once the activity exists, the sheet is styled, the adapter and its
 * click handlers are wired, and then view model errors and items are observed. A chosen author, a
 * cancel tap or a value from getAddEnabled each close the sheet.
 */
package io.fennotor.presentation.authorlist;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import d.h.a.d.c_2;

import javax.inject.Provider;

import io.fennotor.R;
import io.fennotor.ToastMessages;
import io.fennotor.analytics.Analytics;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.common.ConfirmDialogFragment;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class AuthorListDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_authors)
    RecyclerView mRvAuthors;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * A provider rather than an adapter, so that setupAuthorList obtains the adapter only once the
     * view exists.
     */
    Provider<AuthorListAdapter> adapterProvider;
    Analytics analytics;
    AuthorListViewModel viewModel;
    ErrorHandler3 errorHandler;
    /**
     * Assigned in setupAuthorList; the items observer reads it, which is why setup runs before
     * observeViewModel.
     */
    private AuthorListAdapter adapter;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment AuthorListDialogFragment.
     */
    public static AuthorListDialogFragment newInstance() {
        AuthorListDialogFragment fragment = new AuthorListDialogFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the keyboard from resizing or panning the sheet.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().getWindow().findViewById(R.id.design_bottom_sheet));
        // With hideable off, the sheet cannot be swiped away; the cancel text and the item
        // handlers close it instead.
        behavior.setHideable(false);
        // A transparent container lets the layout's own background show through.
        getDialog().getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        // This order matters: observeViewModel's items lambda calls adapter.setItems, and adapter
        // is null before setupAuthorList runs.
        setupAuthorList();
        observeViewModel();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_author_list, container, false);
    }

    private void observeViewModel() {
        viewModel.getErrors().observe(this).F0(error -> {
            Dialog dialog = getDialog();
            // An error that arrives when the dialog or its window is gone is dropped rather than
            // shown.
            if(dialog != null && dialog.getWindow() != null) {
                errorHandler.handle(dialog.getWindow().getDecorView(), error);
            }
        });
        viewModel.getItems().observe(this).F0(authorListItems -> {
            adapter.setItems(authorListItems);
        });
    }

    private void setupAuthorList() {
        adapter = adapterProvider.get();
        mRvAuthors.setAdapter(adapter);
        // Assumes the layout gives rv_authors a LinearLayoutManager; any other manager fails this
        // cast.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) mRvAuthors.getLayoutManager());
        // With stack-from-end set, the scroll to position 0 brings the first item into view.
        layoutManager.setStackFromEnd(true);
        mRvAuthors.scrollToPosition(0);

        adapter.getClicks()
                .n0(RecyclerView.ViewHolder::getAdapterPosition)
                .F0(position -> {
                    // This maps the int from g back to the enum, which relies on view types being
                    // ordinals: 0 is AUTHOR and 1 is ADD.
                    AuthorListItemType viewType = AuthorListItemType.values()[adapter.g(position)];
                    switch (viewType) {
                        case AUTHOR:
                            AuthorItem item = (AuthorItem) adapter.getItem(position);
                            // Tapping the current author does nothing and leaves the sheet open.
                            if (item.isSelected()) {
                                return;
                            }
                            // Passes the row's Author through the package-private field, then
                            // closes the sheet.
                            viewModel.selectAuthor(item.author);
                            dismissAllowingStateLoss();
                            break;
                        case ADD:
                            // The callback receives the repository's answer. When adding is
                            // refused, a toast shows notification_nickname; otherwise the editing
                            // activity starts from this fragment.
                            viewModel.createAuthor(canAdd -> {
                                if (!canAdd) {
                                    ToastMessages.createTextMessage(mRvAuthors, getResources().getString(R.string.notification_nickname)).show();
                                } else {
                                    AuthorEditingActivity.launchFromFragment(this);
                                }
                            });
                            break;
                    }
                });

        // The lambda given to N logs the delete event before the tapped row's position is read.
        adapter.getDeleteClicks()
                .N(ignored -> analytics.logEvent("my_penname_delete"))
                .n0(RecyclerView.ViewHolder::getAdapterPosition)
                .F0(position -> {
                    // The seq is captured now, so confirmation deletes this author even if the
                    // list changes in the meantime.
                    AuthorItem item = (AuthorItem) adapter.getItem(position);
                    confirmDeleteAuthor(item.getAuthorSeq());
                });
        // The lambda ignores the value it receives and closes the sheet.
        viewModel.getAddEnabled().observe(this).C0(1).F0(canAdd -> dismissAllowingStateLoss());
        c_2.b(tvCancel).F0(ignored -> dismissAllowingStateLoss());
    }

    private void confirmDeleteAuthor(long authorSeq) {
        // The first argument is null; the message asks the user to confirm deleting the pen name.
        ConfirmDialogFragment confirm = ConfirmDialogFragment.newInstance(null, getString(R.string.alert_delete_penname_confirm));
        confirm.setOnConfirmListener(() -> {
            // Deletion runs only on confirm; if the dialog is cancelled, the author is kept.
            viewModel.deleteAuthor(authorSeq);
        });
        // The child fragment manager ties the confirmation dialog to this fragment's lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(confirm, null);
        fragmentTransaction.commit();
    }

}
