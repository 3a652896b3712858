/*
 * Injector for EmailActivity; the nested Builder takes the activity instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.email.EmailActivity;

public interface EmailActivitySubcomponent extends AndroidInjector<EmailActivity> {
    abstract class Builder extends AndroidInjector.Builder<EmailActivity> {
    }
}
