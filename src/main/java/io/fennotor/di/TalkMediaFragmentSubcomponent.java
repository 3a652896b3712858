/*
 * Declares e.c.b_2 for TalkMediaFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.talk.media.TalkMediaFragment;

public interface TalkMediaFragmentSubcomponent extends e.c.b_2<TalkMediaFragment> {

    public abstract class Builder extends e.c.b_2.a_2<TalkMediaFragment> {

    }
}
