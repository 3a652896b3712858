/*
 * Injector for ActorEditingDialogFragment; its nested abstract Builder receives the fragment
 * instance through AndroidInjector.Builder and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;

public interface ActorEditingDialogFragmentSubcomponent extends AndroidInjector<ActorEditingDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<ActorEditingDialogFragment> {
    }
}
