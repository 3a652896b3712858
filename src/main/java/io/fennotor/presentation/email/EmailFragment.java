/*
 * Screen for editing an email value: typed text is pushed into EmailViewModel.setEmail, the
 * confirm button calls submit, and the fragment reacts to the view model's email, error, submitted
 * and push data. Views and the view model are set from outside before onActivityCreated, which
 * wires input events first and observers second. When an email value arrives, showEmail writes it
 * into the field and shows or hides the confirm button. A submitted value or a click on the
 * title-bar icon closes the hosting activity.
 */
package io.fennotor.presentation.email;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.common.widget.ImageTextButton;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;

public class EmailFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    @BindView(R.id.et_email)
    CompoundClickableEditText mEtEmail;
    @BindView(R.id.btn_confirm)
    ImageTextButton mBtnConfirm;

    EmailViewModel viewModel;
    LifecycleHelper pushAdapter;
    ErrorHandler errorHandler;

    public static EmailFragment newInstance() {
        return new EmailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Relies on the view fields and viewModel already being set, by EmailFragment_ViewBinding
        // and EmailFragment_MembersInjector respectively; both helpers below dereference them at
        // once.
        super.onActivityCreated(savedInstanceState);

        bindViewModelEvents();
        observeViewModel();
    }

    private void bindViewModelEvents() {
        // Each push data value is shown as a PushDialogFragment, added to the child fragment
        // manager with no tag.
        viewModel.getPushData().u(this).F0(data -> {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(PushDialogFragment.create(data), null);
            transaction.commit();
        });

        // The title bar's left icon closes the hosting activity through the same call that the
        // submitted observer uses.
        mTitleBar.getLeftDrawableClicks().F0(o -> h_2.l(getActivity())
                .g(Activity::finish));

        d.h.a.e.e_2.d(mEtEmail).b1().F0(sequence -> viewModel.setEmail(sequence.toString()));

        // Errors from the confirm-button chain go to the same ErrorHandler as the view model's
        // errorData.
        c_2.b(mBtnConfirm).G0(o -> viewModel.submit(),
                e -> errorHandler.handle(getView(), e));

        mEtEmail.setOnCompoundClickListener(index -> {
            // Only compound index 2 clears the field; other indices do nothing.
            if (index == 2) {
                mEtEmail.setText("");
            }
        });
    }

    private void observeViewModel() {
        viewModel.getErrorData().u(this)
                .F0(e -> errorHandler.handle(getView(), e));

        viewModel.getSubmittedData().u(this)
                .F0(b -> h_2.l(getActivity()).g(Activity::finish));

        // Every value of emailData is rendered by showEmail.
        viewModel.getEmailData().u(this)
                .F()
                .F0(this::showEmail);
    }

    private void showEmail(String email) {
        // TextUtils.equals compares content, so the field is rewritten only when it differs from
        // email. Text the user typed, which returns here through setEmail and emailData, leaves
        // the field and cursor alone; after a real change, setSelection puts the cursor at the
        // end.
        if(!TextUtils.equals(email, mEtEmail.getText())) {
            mEtEmail.setText(email);
            mEtEmail.setSelection(mEtEmail.length());
        }

        // TextUtils.isEmpty is true for null and "", so with no email the button is hidden;
        // INVISIBLE rather than GONE keeps its space in the layout.
        if(TextUtils.isEmpty(email)) {
            mBtnConfirm.setVisibility(View.INVISIBLE);
        } else {
            mBtnConfirm.setVisibility(View.VISIBLE);
        }
    }
}
