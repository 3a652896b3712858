package io.fennotor.imagepicker;

import androidx.fragment.app.Fragment;

import d.d.a.j.j_2;

public final class FragmentSupplier implements j_2 {
  public final Fragment fragment;

  public FragmentSupplier(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object get() {
    Fragment fragment = this.fragment;
    // validateFragment runs on every get, and the same fragment instance is always returned.
    MultiImagePickerActivity.validateFragment(fragment);
    return fragment;
  }
}
