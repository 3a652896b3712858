/*
 * Declares e.c.b_2 for HomeFragment, with a Builder extending e.c.b_2.a_2.
 */
package io.fennotor.di;

import io.fennotor.presentation.home.HomeFragment;

public interface HomeFragmentSubcomponent extends e.c.b_2<HomeFragment> {

    public abstract class Builder extends e.c.b_2.a_2<HomeFragment> {

    }
}
