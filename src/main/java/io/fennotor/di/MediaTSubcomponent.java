/*
 * Declares e.c.b_2 for ViewerPagerFragment2, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.viewer.media.ViewerPagerFragment2;

public interface MediaTSubcomponent extends e.c.b_2<ViewerPagerFragment2> {

  public abstract class Builder extends e.c.b_2.a_2<ViewerPagerFragment2> {

  }
}
