/*
 * Injector for TalkSelectFragmentDialog; the nested abstract Builder takes the dialog instance and
 * then builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.talk.TalkSelectFragmentDialog;

public interface TalkSelectFragmentDialogSubcomponent extends AndroidInjector<TalkSelectFragmentDialog> {
    abstract class Builder extends AndroidInjector.Builder<TalkSelectFragmentDialog> {
    }
}
