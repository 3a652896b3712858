/*
 * Injector for FollowerUserListActivity; the nested abstract Builder is seeded with the activity
 * instance, then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.userlist.follower.FollowerUserListActivity;

public interface FollowerUserListActivitySubcomponent extends AndroidInjector<FollowerUserListActivity> {
    abstract class Builder extends AndroidInjector.Builder<FollowerUserListActivity> {
    }
}
