/*
 * Injector for EmailFragment, created by the nested Builder once it holds the fragment.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.email.EmailFragment;

public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {
    abstract class Builder extends AndroidInjector.Builder<EmailFragment> {

    }
}
