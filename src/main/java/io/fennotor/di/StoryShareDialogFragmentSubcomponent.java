/*
 * Injector for StoryShareDialogFragment; the nested abstract Builder receives the dialog instance
 * and then builds it.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.share.StoryShareDialogFragment;

public interface StoryShareDialogFragmentSubcomponent extends AndroidInjector<StoryShareDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<StoryShareDialogFragment> {
    }
}
