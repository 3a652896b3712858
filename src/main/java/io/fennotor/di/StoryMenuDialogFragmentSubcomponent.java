/*
 * Declares e.c.b_2 for StoryMenuDialogFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.mystorymenu.StoryMenuDialogFragment;

public interface StoryMenuDialogFragmentSubcomponent extends e.c.b_2<StoryMenuDialogFragment> {

    public abstract class Builder extends e.c.b_2.a_2<StoryMenuDialogFragment> {

    }
}
