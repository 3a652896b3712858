/*
 * Injector for DeleteAccountActivity; the nested abstract Builder is seeded with the activity
 * instance and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.settings.deleteaccount.DeleteAccountActivity;

public interface DeleteAccountActivitySubcomponent extends AndroidInjector<DeleteAccountActivity> {
    abstract class Builder extends AndroidInjector.Builder<DeleteAccountActivity> {
    }
}
