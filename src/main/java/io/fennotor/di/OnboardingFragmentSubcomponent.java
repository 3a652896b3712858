package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.onboarding.OnboardingFragment;

/**
 * Lets dagger-android inject members into a OnboardingFragment instance.
 */
public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    abstract class Builder extends AndroidInjector.Builder<OnboardingFragment> {
    }
}
