/*
 * Declares e.c.b_2 for BoardFragment, with a Builder extending e.c.b_2.a_2.
 */
package io.fennotor.di;

import io.fennotor.presentation.board.BoardFragment;

public interface PresenterSubcomponent extends e.c.b_2<BoardFragment> {

    public abstract class Builder extends e.c.b_2.a_2<BoardFragment> {

    }
}
