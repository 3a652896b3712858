/*
 * Declares the injector type that Dagger generates for MultiImagePickerFolderListFragment.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.imagepicker.MultiImagePickerFolderListFragment;

/**
 * Lets dagger-android inject members into a MultiImagePickerFolderListFragment instance.
 */
public interface MultiImagePickerFolderListFragmentSubcomponent extends AndroidInjector<MultiImagePickerFolderListFragment> {
    /**
     * The generated subclass receives the fragment instance and then builds its injector.
     */
    abstract class Builder extends AndroidInjector.Builder<MultiImagePickerFolderListFragment> {
    }
}
