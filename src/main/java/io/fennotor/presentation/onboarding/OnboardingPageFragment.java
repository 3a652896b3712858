/*
 * Shows one onboarding page whose title and description come from two string resource ids passed
 * to newInstance. The factory stores both ids in the fragment arguments, which the framework keeps
 * when the fragment is recreated. onViewCreated reads them back and puts them on the two text
 * views of the inflated layout, so newInstance is the way this fragment should be built.
 */
package io.fennotor.presentation.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;

/**
 * One page of the first-run introduction: a title and a line of text.
 */
public class OnboardingPageFragment extends BaseFragment {

    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_DESC = "arg_desc";

    public static OnboardingPageFragment newInstance(int titleRes, int descRes) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TITLE, titleRes);
        arguments.putInt(ARG_DESC, descRes);
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when no arguments were set. A key that is missing from the
        // bundle reads as 0 rather than as a resource id.
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(R.id.fr_onboarding_page_title)).setText(arguments.getInt(ARG_TITLE));
        ((TextView) view.findViewById(R.id.fr_onboarding_page_desc)).setText(arguments.getInt(ARG_DESC));
    }
}
