/*
 * Supplies CommonApi. Both get and provideInstance pull a NetworkModule from the injected Provider
 * on every call and pass it to proxyProvideCommonApi. That method asks
 * CommonModule.provideCommonApi for the service and refuses a null result; create only wraps the
 * constructor.
 */
package io.fennotor.data.common;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class CommonApiProvider implements d_2<CommonApi> {
  private final Provider<NetworkModule> networkProvider;

  public CommonApiProvider(Provider<NetworkModule> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public CommonApi get() {  
    return proxyProvideCommonApi(networkProvider.get());
  }

  public static CommonApiProvider create(Provider<NetworkModule> networkProvider) {  
    return new CommonApiProvider(networkProvider);
  }

  public static CommonApi provideInstance(Provider<NetworkModule> networkProvider) {
    return proxyProvideCommonApi(networkProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null, so callers of get or provideInstance never receive null.
   */
  public static CommonApi proxyProvideCommonApi(NetworkModule instance) {  
    return Preconditions.checkNotNull(
        CommonModule.provideCommonApi(instance), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
