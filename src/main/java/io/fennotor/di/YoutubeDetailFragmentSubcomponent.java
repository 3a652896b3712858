/*
 * Declares e.c.b_2 for YoutubeDetailFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.youtube.YoutubeDetailFragment;

public interface YoutubeDetailFragmentSubcomponent extends e.c.b_2<YoutubeDetailFragment> {

  public abstract class Builder extends e.c.b_2.a_2<YoutubeDetailFragment> {

  }

}
