/*
 * Uses the agreement layout as a dialog. The check box gates the agree button, and the button asks
 * the activity-scoped AgreementViewModel to agree. A true done event closes the dialog and then
 * notifies the Listener it finds. The full text opens in HolicWebViewActivity with the view
 * model's agreement URL, not in a nested fragment.
 */
package io.fennotor.presentation.agreement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * The terms agreement as a dialog over another screen. It can only be closed by accepting; the
 * parent fragment or the activity, when it is a Listener, hears about it.
 */
public class AgreementDialogFragment extends BaseDialogFragment {

    public interface Listener {
        void onAgreed();
    }

    AgreementViewModel viewModel;

    public static AgreementDialogFragment newInstance() {
        AgreementDialogFragment fragment = new AgreementDialogFragment();
        // Not cancelable, so back presses and outside taps do nothing; the done observer is the
        // only code here that dismisses it.
        fragment.setCancelable(false);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agreement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CheckBox agreeCheck = view.findViewById(R.id.fr_agreement_check);
        View agreeButton = view.findViewById(R.id.fr_agreement_agree);
        // The full text does not fit a dialog: the link opens it as a web page instead.
        view.findViewById(R.id.fr_agreement_detail).setOnClickListener(v ->
                io.fennotor.presentation.webview.HolicWebViewActivity.start(this,
                        getString(R.string.agreement_detail_title), viewModel.getAgreementUrl()));
        // A checked box gives an enabled button at full opacity, an unchecked one a disabled
        // button at 0.4 alpha.
        agreeCheck.setOnCheckedChangeListener((button, checked) -> {
            agreeButton.setEnabled(checked);
            agreeButton.setAlpha(checked ? 1f : 0.4f);
        });
        agreeButton.setOnClickListener(v -> {
            // The isChecked test keeps agree from running for a click that arrives while the box
            // is unchecked.
            if (agreeCheck.isChecked()) {
                viewModel.agree();
            }
        });
        // Only Boolean.TRUE acts; a null or false done value is ignored.
        viewModel.getDoneEvent().observe(getViewLifecycleOwner(), done -> {
            if (Boolean.TRUE.equals(done)) {
                // The listener is looked up before dismissing. The parent fragment wins over the
                // activity, and when neither implements Listener the dialog closes with no
                // callback.
                Listener listener = getParentFragment() instanceof Listener ? (Listener) getParentFragment()
                        : getActivity() instanceof Listener ? (Listener) getActivity() : null;
                // dismissAllowingStateLoss lets the close go through even after the host has saved
                // its state.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onAgreed();
                }
            }
        });
    }
}
