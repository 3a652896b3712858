/*
 * Declares e.c.b_2 for BoardHomeFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.board.BoardHomeFragment;

public interface PresenterSubcomponentB extends e.c.b_2<BoardHomeFragment> {

    public abstract class Builder extends e.c.b_2.a_2<BoardHomeFragment> {

    }
}
