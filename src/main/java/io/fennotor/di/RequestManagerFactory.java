/*
 * Supplies a Glide RequestManager for a Fragment. get calls provideInstance, which pulls the
 * fragment from the provider and passes it to proxyProvideRequestManager, which in turn calls
 * FragmentProvidesModule.provideRequestManager. Each static step can also be called on its own,
 * and create builds a factory from a provider. Every return path goes through
 * Preconditions.checkNotNull, so a null from the module throws instead of escaping.
 */
package io.fennotor.di;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestManagerFactory implements Factory<RequestManager> {
  private final Provider<Fragment> fragmentProvider;

  public RequestManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static RequestManagerFactory create(Provider<Fragment> fragmentProvider) {
    return new RequestManagerFactory(fragmentProvider);
  }

  public static RequestManager provideInstance(Provider<Fragment> fragmentProvider) {
    return proxyProvideRequestManager(fragmentProvider.get());
  }

  public static RequestManager proxyProvideRequestManager(Fragment fragment) {
    return Preconditions.checkNotNull(
        FragmentProvidesModule.provideRequestManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The same request manager for the fields typed with Glide's obfuscated name k_2.
   */
  public static com.bumptech.glide.k_2 proxyProvideGlideRequests(Fragment fragment) {
    // This is the same null check as above, applied to
    // FragmentProvidesModule.provideGlideRequests; get never reaches this method.
    return Preconditions.checkNotNull(
        FragmentProvidesModule.provideGlideRequests(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestManager get() {

    return provideInstance(fragmentProvider);
  }
}
