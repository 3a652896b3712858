/*
 * Supplier that returns the fragment captured at construction, passing it to
 * MultiImagePickerActivity.validateFragment on every get() call and returning that same fragment
 * object each time.
 */
package io.fennotor.imagepicker;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

public final class FragmentSupplier implements Supplier {
  public final Fragment fragment;

  public FragmentSupplier(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object get() {
    Fragment fragment = this.fragment;
    MultiImagePickerActivity.validateFragment(fragment);
    return fragment;
  }
}
