/*
 * Injector for MyStoryListFragment; the nested abstract Builder takes the fragment instance and
 * then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.mystory.MyStoryListFragment;

public interface MyStoryListFragmentSubcomponent extends AndroidInjector<MyStoryListFragment> {
    abstract class Builder extends AndroidInjector.Builder<MyStoryListFragment> {
    }
}
