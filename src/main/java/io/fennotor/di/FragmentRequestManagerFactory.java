/*
 * Supplies an RxPermissions object for a Fragment. get takes the fragment from its provider and
 * passes it to FragmentProvidesModule.provideRxPermissions through the static
 * provideRequestManager. A null result makes Preconditions.checkNotNull throw, so callers never
 * receive null.
 */
package io.fennotor.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentRequestManagerFactory implements Factory<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentRequestManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static com.tbruyelle.rxpermissions2.RxPermissions provideRequestManager(Fragment fragment) {
    return Preconditions.checkNotNull(
        FragmentProvidesModule.provideRxPermissions(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    // The fragment is fetched again on every call; this factory caches nothing.
    return provideRequestManager(fragmentProvider.get());
  }
}
