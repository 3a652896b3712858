/*
 * Wires the agreement layout to the activity-scoped AgreementViewModel. The check box gates the
 * agree button, and agree goes to the view model. Its error events go to ErrorHandler, and its
 * done event swaps this fragment for OnboardingFragment. showDetail builds a header Bundle from
 * the view model's headers and stacks AgreementDetailFragment in this fragment's own container
 * (getId), so back removes the detail and shows this screen again.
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
import io.fennotor.data.web.Header;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.onboarding.OnboardingFragment;

/**
 * The terms agreement of a first sign-in. The user can read the full agreement
 * (AgreementDetailFragment) and has to accept it before going on; accepting replaces this screen
 * with the onboarding in the same container.
 */
public class AgreementFragment extends BaseFragment {

    AgreementViewModel viewModel;
    ErrorHandler errorHandler;

    /**
     * View references set in onViewCreated; updateAgreeButton needs agreeButton set before it is
     * first called.
     */
    private CheckBox agreeCheck;
    private View agreeButton;

    public static AgreementFragment newInstance() {
        return new AgreementFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agreement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        agreeCheck = view.findViewById(R.id.fr_agreement_check);
        agreeButton = view.findViewById(R.id.fr_agreement_agree);

        view.findViewById(R.id.fr_agreement_detail).setOnClickListener(v -> showDetail());
        agreeCheck.setOnCheckedChangeListener((button, checked) -> updateAgreeButton(checked));
        // Applies the current state once, because the listener fires only on later changes; an
        // unchecked box leaves the button disabled at 0.4 alpha.
        updateAgreeButton(agreeCheck.isChecked());
        agreeButton.setOnClickListener(v -> {
            if (agreeCheck.isChecked()) {
                viewModel.agree();
            }
        });

        // Observed with the view lifecycle, so delivery stops when the view is destroyed; null
        // errors are skipped.
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                errorHandler.handle(error);
            }
        });
        viewModel.getDoneEvent().observe(getViewLifecycleOwner(), done -> {
            if (Boolean.TRUE.equals(done)) {
                showOnboarding();
            }
        });
    }

    private void updateAgreeButton(boolean checked) {
        agreeButton.setEnabled(checked);
        agreeButton.setAlpha(checked ? 1f : 0.4f);
    }

    /**
     * The full agreement on top of this screen; back returns here.
     */
    private void showDetail() {
        Bundle headers = new Bundle();
        // Each header becomes a string entry keyed by its name; when a name repeats, the last
        // value wins.
        for (Header header : viewModel.getHeaders()) {
            headers.putString(header.getName(), header.getValue());
        }
        // Uses add rather than replace, so this fragment stays underneath. The back-stack entry
        // lets back pop only the detail.
        getParentFragmentManager().beginTransaction()
                .add(getId(), AgreementDetailFragment.newInstance(viewModel.getAgreementUrl(), headers), "agreementDetailFragment")
                .addToBackStack("agreementDetail")
                .commit();
    }

    private void showOnboarding() {
        // No swap when the fragment is detached or the manager has saved its state, since a commit
        // after state is saved throws IllegalStateException.
        if (!isAdded() || getParentFragmentManager().isStateSaved()) {
            return;
        }
        // Replaced without addToBackStack, so back from the onboarding does not return to the
        // agreement.
        getParentFragmentManager().beginTransaction()
                .replace(getId(), OnboardingFragment.newInstance(), "onboardingFragment")
                .commit();
    }
}
