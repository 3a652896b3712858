package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.userlist.like.LikeUserListActivity;

/**
 * Lets dagger-android inject members into a LikeUserListActivity instance.
 */
public interface LikeUserListSubcomponent extends AndroidInjector<LikeUserListActivity> {
    abstract class Builder extends AndroidInjector.Builder<LikeUserListActivity> {
    }
}
