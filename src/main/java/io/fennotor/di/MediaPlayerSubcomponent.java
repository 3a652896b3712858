/*
 * Declares e.c.b_2 for MediaImageFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.media.MediaImageFragment;

public interface MediaPlayerSubcomponent extends e.c.b_2<MediaImageFragment> {

    public abstract class Builder extends e.c.b_2.a_2<MediaImageFragment> {

    }
}
