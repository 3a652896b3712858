/*
 * Declares e.c.b_2 for MainTabFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.maintab.MainTabFragment;

public interface MainTabFragmentSubcomponent extends e.c.b_2<MainTabFragment> {

    public abstract class Builder extends e.c.b_2.a_2<MainTabFragment> {

    }

}
