/*
 * Declares e.c.b_2 for StoryPublishDialogFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.publish.StoryPublishDialogFragment;

public interface StoryPublishDialogFragmentSubcomponent extends e.c.b_2<StoryPublishDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<StoryPublishDialogFragment> {

    }
}
