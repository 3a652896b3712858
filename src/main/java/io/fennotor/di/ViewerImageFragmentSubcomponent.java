/*
 * Injector for ViewerImageFragment; the nested abstract Builder is seeded with the fragment, then
 * builds it.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.media.ViewerImageFragment;

public interface ViewerImageFragmentSubcomponent extends AndroidInjector<ViewerImageFragment> {
    abstract class Builder extends AndroidInjector.Builder<ViewerImageFragment> {
    }
}
