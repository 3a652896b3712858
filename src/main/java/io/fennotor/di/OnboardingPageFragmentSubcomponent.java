package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.onboarding.OnboardingPageFragment;

/**
 * Lets dagger-android inject members into a OnboardingPageFragment instance.
 */
public interface OnboardingPageFragmentSubcomponent extends AndroidInjector<OnboardingPageFragment> {
    abstract class Builder extends AndroidInjector.Builder<OnboardingPageFragment> {
    }
}
