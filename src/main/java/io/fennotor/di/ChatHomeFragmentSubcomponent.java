package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chathome.ChatHomeFragment;

/**
 * Lets dagger-android inject members into a ChatHomeFragment instance.
 */
public interface ChatHomeFragmentSubcomponent extends AndroidInjector<ChatHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<ChatHomeFragment> {
    }
}
