/*
 * Declares e.c.b_2 for ReadStoryFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.readstory.ReadStoryFragment;

public interface ReadStoryFragmentSubcomponent extends e.c.b_2<ReadStoryFragment> {

    public abstract class Builder extends e.c.b_2.a_2<ReadStoryFragment> {

    }

}
