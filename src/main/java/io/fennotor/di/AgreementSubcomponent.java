package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.agreement.AgreementFragment;

/**
 * Lets dagger-android inject members into a AgreementFragment instance.
 */
public interface AgreementSubcomponent extends AndroidInjector<AgreementFragment> {
    abstract class Builder extends AndroidInjector.Builder<AgreementFragment> {
    }
}
