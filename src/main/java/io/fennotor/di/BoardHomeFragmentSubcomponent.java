package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.board.BoardHomeFragment;

/**
 * Lets dagger-android inject members into a BoardHomeFragment (the Explore tab's board pager).
 */
public interface BoardHomeFragmentSubcomponent extends AndroidInjector<BoardHomeFragment> {
    abstract class Builder extends AndroidInjector.Builder<BoardHomeFragment> {

    }
}
