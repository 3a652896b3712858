/*
 * Injector for FollowingUserListActivity; the nested abstract Builder takes the activity instance
 * through AndroidInjector.Builder, then builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.userlist.following.FollowingUserListActivity;

public interface FollowingUserListActivitySubcomponent extends AndroidInjector<FollowingUserListActivity> {
    abstract class Builder extends AndroidInjector.Builder<FollowingUserListActivity> {
    }
}
