/*
 * Declares e.c.b_2 for StoryRemoveDialogFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.remove.StoryRemoveDialogFragment;

public interface StoryRemoveDialogFragmentSubcomponent extends e.c.b_2<StoryRemoveDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<StoryRemoveDialogFragment> {

    }
}
