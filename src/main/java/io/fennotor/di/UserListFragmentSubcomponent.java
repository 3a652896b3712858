package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.userlist.UserListFragment;

/**
 * Lets dagger-android inject members into a UserListFragment instance.
 */
public interface UserListFragmentSubcomponent extends AndroidInjector<UserListFragment> {
    abstract class Builder extends AndroidInjector.Builder<UserListFragment> {
    }
}
