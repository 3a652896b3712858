package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.userrecommend.UserRecommendFragment;

/**
 * Lets dagger-android inject members into a UserRecommendFragment instance.
 */
public interface UserRecommendComponent extends AndroidInjector<UserRecommendFragment> {
    abstract class Builder extends AndroidInjector.Builder<UserRecommendFragment> {
    }
}
