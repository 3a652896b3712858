package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.board.BoardFragment;

/**
 * Lets dagger-android inject members into a BoardFragment (one board's story list in the Explore pager).
 */
public interface BoardFragmentSubcomponent extends AndroidInjector<BoardFragment> {
    abstract class Builder extends AndroidInjector.Builder<BoardFragment> {

    }
}
