/*
 * Member injector for HashTagActivity; injectMembers does nothing, so hashTagViewModel is set only
 * through the static injectHashTagViewModel call.
 */
package io.fennotor.presentation.talk;

import dagger.MembersInjector;

public final class HashTagActivityInjector implements MembersInjector<HashTagActivity> {

    @Override
    public void injectMembers(HashTagActivity instance) {
    }

    public static void injectHashTagViewModel(HashTagActivity activity, HashTagViewModel viewModel) {
        activity.hashTagViewModel = viewModel;
    }

}
