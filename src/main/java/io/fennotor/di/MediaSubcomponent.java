/*
 * Declares e.c.b_2 for MediaInfiniteFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.media.MediaInfiniteFragment;

public interface MediaSubcomponent extends e.c.b_2<MediaInfiniteFragment> {

    public abstract class Builder extends e.c.b_2.a_2<MediaInfiniteFragment> {

    }
}
