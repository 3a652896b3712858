/*
 * Declares e.c.b_2 for YoutubeMenuDialogFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.youtube.YoutubeMenuDialogFragment;

public interface YoutubeMenuDialogFragmentSubcomponent extends e.c.b_2<YoutubeMenuDialogFragment> {
  public abstract class Builder extends e.c.b_2.a_2<YoutubeMenuDialogFragment> {

  }
}
