/*
 * Supplies a fragment's RxPermissions to Dagger. get() reads the fragment from the provider and
 * passes it to the static provideFileProvider, which delegates to
 * FragmentProvidesModule.provideRxPermissions.
 */
package io.fennotor.di;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the runtime-permission requester of a fragment (the same binding as
 * {@link FragmentRequestManagerFactory}).
 */
public final class FileProviderFactory implements Factory<com.tbruyelle.rxpermissions2.RxPermissions> {
  private final Provider<Fragment> fragmentProvider;

  public FileProviderFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static com.tbruyelle.rxpermissions2.RxPermissions provideFileProvider(Fragment fragment) {
    // A null result fails here with a NullPointerException carrying this message, instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(
        FragmentProvidesModule.provideRxPermissions(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.tbruyelle.rxpermissions2.RxPermissions get() {
    // The fragment is fetched again on each call, so this factory caches nothing.
    return provideFileProvider(fragmentProvider.get());
  }
}
