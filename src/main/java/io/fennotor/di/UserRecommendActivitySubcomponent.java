package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.userrecommend.UserRecommendActivity;

/**
 * Lets dagger-android inject members into a UserRecommendActivity instance.
 */
public interface UserRecommendActivitySubcomponent extends AndroidInjector<UserRecommendActivity> {
    abstract class Builder extends AndroidInjector.Builder<UserRecommendActivity> {
    }
}
