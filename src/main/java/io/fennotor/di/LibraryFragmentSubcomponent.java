/*
 * Declares e.c.b_2 for LibraryFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.library.LibraryFragment;

public interface LibraryFragmentSubcomponent extends e.c.b_2<LibraryFragment> {

    public abstract class Builder extends e.c.b_2.a_2<LibraryFragment> {

    }
}
