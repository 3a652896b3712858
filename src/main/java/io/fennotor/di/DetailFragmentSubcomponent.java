/*
 * Declares e.c.b_2 for DetailFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.detail.DetailFragment;

public interface DetailFragmentSubcomponent extends e.c.b_2<DetailFragment> {

    public abstract class Builder extends e.c.b_2.a_2<DetailFragment> {

    }
}
