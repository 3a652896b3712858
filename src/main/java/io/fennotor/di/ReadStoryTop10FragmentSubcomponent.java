/*
 * Declares e.c.b_2 for ReadStoryTop10Fragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.library.ReadStoryTop10Fragment;

public interface ReadStoryTop10FragmentSubcomponent extends e.c.b_2<ReadStoryTop10Fragment> {

    public abstract class Builder extends e.c.b_2.a_2<ReadStoryTop10Fragment> {

    }

}
