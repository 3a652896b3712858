package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.userrecommend.UserRecommendListFragment;

/**
 * Lets dagger-android inject members into a UserRecommendListFragment instance.
 */
public interface UserRecommendListComponent extends AndroidInjector<UserRecommendListFragment> {
    abstract class Builder extends AndroidInjector.Builder<UserRecommendListFragment> {
    }
}
