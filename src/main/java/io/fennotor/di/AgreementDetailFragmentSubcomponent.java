package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.agreement.AgreementDetailFragment;

/**
 * Lets dagger-android inject members into a AgreementDetailFragment instance.
 */
public interface AgreementDetailFragmentSubcomponent extends AndroidInjector<AgreementDetailFragment> {
    abstract class Builder extends AndroidInjector.Builder<AgreementDetailFragment> {
    }
}
