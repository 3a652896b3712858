package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.ChatTabFragment;

/**
 * Lets dagger-android inject members into a ChatTabFragment (the main screen's chat tab).
 */
public interface ChatTabFragmentSubcomponent extends AndroidInjector<ChatTabFragment> {
    abstract class Builder extends AndroidInjector.Builder<ChatTabFragment> {

    }
}
