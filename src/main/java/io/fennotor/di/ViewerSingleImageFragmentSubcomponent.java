/*
 * Declares e.c.b_2 for ViewerSingleImageFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.viewer.media.ViewerSingleImageFragment;

public interface ViewerSingleImageFragmentSubcomponent extends e.c.b_2<ViewerSingleImageFragment> {

  abstract class Builder extends e.c.b_2.a_2<ViewerSingleImageFragment> {

  }
}
