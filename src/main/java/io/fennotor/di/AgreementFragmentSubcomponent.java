/*
 * Injector for AgreementDialogFragment, created through the nested Builder that
 * AndroidInjector.Builder seeds with the fragment.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.agreement.AgreementDialogFragment;

public interface AgreementFragmentSubcomponent extends AndroidInjector<AgreementDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<AgreementDialogFragment> {
    }
}
