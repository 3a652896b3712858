/*
 * Injector for MultiImagePickerPreviewFolderListFragment; the nested abstract Builder takes the
 * fragment instance through AndroidInjector.Builder and then builds the injector.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.imagepicker.MultiImagePickerPreviewFolderListFragment;

public interface MultiImagePickerPreviewFolderListFragmentSubcomponent extends AndroidInjector<MultiImagePickerPreviewFolderListFragment> {
    abstract class Builder extends AndroidInjector.Builder<MultiImagePickerPreviewFolderListFragment> {

    }
}
