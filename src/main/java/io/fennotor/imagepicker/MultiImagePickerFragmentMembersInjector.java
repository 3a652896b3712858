package io.fennotor.imagepicker;

import com.bumptech.glide.k_2;

import dagger.MembersInjector;

import io.fennotor.extension.aac.LifecycleHelper;

/**
 * Direct field assignment: each target field must stay non-private and in this package, or these
 * setters stop compiling.
 */
public final class MultiImagePickerFragmentMembersInjector implements MembersInjector<MultiImagePickerFragment> {

  public static void injectLifecycleHelper(MultiImagePickerFragment instance, LifecycleHelper lifecycleHelper) {
    instance.lifecycleHelper = lifecycleHelper;
  }

  public static void injectViewModel(MultiImagePickerFragment instance, ImagePickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectGlide(MultiImagePickerFragment instance, k_2 glide) {
    instance.glide = glide;
  }
}
