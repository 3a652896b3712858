/*
 * Assigns the view model into the activity's package-private field that onCreate uses.
 */
package io.fennotor.presentation.talk.media;

import dagger.MembersInjector;

public final class TalkMediaActivity_MembersInjector {
    public static void injectViewModel(TalkMediaActivity instance, TalkMediaViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
