/*
 * Declares e.c.b_2 for ViewerPagerFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.viewer.media.ViewerPagerFragment;

public interface MediaViewerSubcomponent extends e.c.b_2<ViewerPagerFragment> {

  public abstract class Builder extends e.c.b_2.a_2<ViewerPagerFragment> {

  }
}
