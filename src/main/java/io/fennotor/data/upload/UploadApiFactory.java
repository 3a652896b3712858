/*
 * Supplies UploadApi instances: each get call takes a NetworkModule from the provider and has
 * UploadModule build the service through createStaticService, not the createService used for the
 * talk API. The static create and provideInstance helpers mirror get, and Preconditions turns a
 * null service into an exception with the fixed message.
 */
package io.fennotor.data.upload;

import e.d.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class UploadApiFactory implements Factory<UploadApi> {
  private final Provider<NetworkModule> apiProviderProvider;

  public UploadApiFactory(Provider<NetworkModule> apiProviderProvider) {
    this.apiProviderProvider = apiProviderProvider;
  }

  @Override
  public UploadApi get() {
    return provideInstance(apiProviderProvider);
  }

  public static UploadApi provideInstance(Provider<NetworkModule> apiProviderProvider) {
    return proxyProvideUploadApi(apiProviderProvider.get());
  }

  public static UploadApiFactory create(Provider<NetworkModule> apiProviderProvider) {
    return new UploadApiFactory(apiProviderProvider);
  }

  public static UploadApi proxyProvideUploadApi(NetworkModule api) {
    return Preconditions.checkNotNull(UploadModule.provideUploadApi(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
